package com.vivo.ad.video;

/** Stand-in for the ad SDK, which no registry serves: it lets the app's code run. */
public class ActivityBridge {
}
