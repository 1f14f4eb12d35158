package com.vivo.mobilead.video;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. Only the ad id
 * decides anything here: an empty one gets no ad. The other settings are accepted and not used.
 */
public class VideoAdParams {
    final String adId;

    private VideoAdParams(String adId) {
        this.adId = adId;
    }

    public static class Builder {
        private final String adId;

        public Builder(String adId) {
            this.adId = adId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(adId);
        }
    }
}
