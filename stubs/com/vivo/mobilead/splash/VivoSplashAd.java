package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. An ad id gives an
 * ad that is presented and then dismissed; an empty one gives none. The callbacks come later on
 * the main looper, as an SDK answers.
 */
public class VivoSplashAd {
    private static final String TAG = "VivoSplashAd";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SplashAdListener mListener;
    private final SplashAdParams mParams;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        mListener = listener;
        mParams = params;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(mParams.adId)) {
            Log.i(TAG, "no splash ad: the ad id is empty");
            mHandler.post(() -> mListener.onNoAD(new AdError("no splash ad for an empty ad id")));
            return;
        }
        Log.i(TAG, "splash " + mParams.adId + ", timeout " + mParams.fetchTimeout + " s, "
                + mParams.appTitle + ": " + mParams.appDesc);
        mHandler.post(mListener::onADPresent);
        mHandler.post(mListener::onADDismissed);
    }

    public void close() {
        mHandler.removeCallbacksAndMessages(null);
        Log.i(TAG, "splash closed");
    }
}
