package com.vivo.mobilead.model;

/** Stand-in for the ad SDK, which no registry serves: it lets the app's code run. */
public class VivoAdError {
}
