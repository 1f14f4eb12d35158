package com.vivo.unionsdk.open;

/** Stand-in for the union SDK, a sign-in service that no registry serves: it lets ad_2 run. */
public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean result, int code);

    void onGetRealNameInfoFailed();
}
