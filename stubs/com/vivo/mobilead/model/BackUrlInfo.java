package com.vivo.mobilead.model;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. The stand-in
 * opens no page, so the back link is not kept.
 */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
