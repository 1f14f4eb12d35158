package com.vivo.ad.video;

/** Stand-in for the ad SDK, which no registry serves: it lets the app's code run. */
public interface VideoAdListener {
    void onAdLoad();

    void onVideoStart();

    void onVideoError(String s);

    void onVideoCompletion();

    void onVideoClose(int i);

    void onVideoCloseAfterComplete();

    void onRequestLimit();

    void onNetError(String s);

    void onFrequency();

    void onAdFailed(String s);
}
