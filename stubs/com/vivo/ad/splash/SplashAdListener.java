package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/** Stand-in for the ad SDK, which no registry serves: it lets the app's code run. */
public interface SplashAdListener {
    void onADDismissed();

    void onNoAD(AdError adError);

    void onADPresent();

    void onADClicked();
}
