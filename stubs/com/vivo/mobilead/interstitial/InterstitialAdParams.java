package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. Only the ad id
 * decides anything here: an empty one gets no ad. The other settings are accepted and not used.
 */
public class InterstitialAdParams {
    final String adId;

    private InterstitialAdParams(String adId) {
        this.adId = adId;
    }

    public static class Builder {
        private final String adId;

        public Builder(String adId) {
            this.adId = adId;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setGameId(String gameId) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(adId);
        }
    }
}
