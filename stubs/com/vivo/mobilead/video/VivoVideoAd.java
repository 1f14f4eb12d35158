package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. An ad id loads a
 * video, which plays through at once when shown; an empty id fails to load. The callbacks come
 * later on the main looper, as an SDK answers.
 */
public class VivoVideoAd {
    private static final String TAG = "VivoVideoAd";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final VideoAdParams mParams;
    private final VideoAdListener mListener;
    private boolean mLoaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(mParams.adId)) {
            Log.i(TAG, "no video: the ad id is empty");
            mHandler.post(() -> mListener.onAdFailed("no video for an empty ad id"));
            return;
        }
        mHandler.post(() -> {
            mLoaded = true;
            Log.i(TAG, "video loaded: " + mParams.adId);
            mListener.onAdLoad();
        });
    }

    public void showAd(Activity activity) {
        if (!mLoaded) {
            Log.i(TAG, "no video loaded yet");
            return;
        }
        mLoaded = false;
        Log.i(TAG, "video played: " + mParams.adId);
        mHandler.post(mListener::onVideoStart);
        mHandler.post(mListener::onVideoCompletion);
        mHandler.post(() -> mListener.onVideoClose(0));
    }
}
