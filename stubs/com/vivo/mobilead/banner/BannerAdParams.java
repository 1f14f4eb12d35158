package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. Only the ad id
 * decides anything here: an empty one gets no ad. The other settings are accepted and not used.
 */
public class BannerAdParams {
    final String adId;

    private BannerAdParams(String adId) {
        this.adId = adId;
    }

    public static class Builder {
        private final String adId;

        public Builder(String adId) {
            this.adId = adId;
        }

        public void setRefreshIntervalSeconds(int seconds) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public BannerAdParams build() {
            return new BannerAdParams(adId);
        }
    }
}
