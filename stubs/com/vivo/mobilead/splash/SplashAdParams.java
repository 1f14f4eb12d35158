package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. The ad id decides
 * whether there is an ad (an empty one gets none); the timeout, title and description are kept for
 * the log. The other settings are accepted and not used.
 */
public class SplashAdParams {
    final String adId;
    final int fetchTimeout;
    final String appTitle;
    final String appDesc;

    private SplashAdParams(Builder builder) {
        adId = builder.adId;
        fetchTimeout = builder.fetchTimeout;
        appTitle = builder.appTitle;
        appDesc = builder.appDesc;
    }

    public static class Builder {
        private final String adId;
        private int fetchTimeout;
        private String appTitle;
        private String appDesc;

        public Builder(String adId) {
            this.adId = adId;
        }

        public void setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
        }

        public void setAppTitle(String appTitle) {
            this.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            this.appDesc = appDesc;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
