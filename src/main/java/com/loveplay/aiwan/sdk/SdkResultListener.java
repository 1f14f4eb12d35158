package com.loveplay.aiwan.sdk;

/**
 * The game's side of SdkManager: it receives the reward or payment result.
 */
public interface SdkResultListener {
    void onSuccess();

    void onFailure();
}
