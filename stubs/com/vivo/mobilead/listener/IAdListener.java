package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the ad SDK, which no registry serves: it lets the app's code run. */
public interface IAdListener {
    void onAdShow();

    void onAdReady();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();

    void onAdClosed();
}
