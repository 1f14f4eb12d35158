package com.vivo.mobilead.nativead;

/** Stand-in for the ad SDK, which no registry serves: it lets the app's code run. */
public class VivoNativeAd {
}
