package com.vivo.ad.model;

/** Stand-in for the ad SDK, which no registry serves: it lets the app's code run. */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
