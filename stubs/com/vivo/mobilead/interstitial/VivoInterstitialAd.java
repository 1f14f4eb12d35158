package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. An ad id loads an
 * ad; an empty one fails. The callbacks come later on the main looper, as an SDK answers.
 */
public class VivoInterstitialAd {
    private static final String TAG = "VivoInterstitialAd";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final InterstitialAdParams mParams;
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(mParams.adId)) {
            Log.i(TAG, "no interstitial: the ad id is empty");
            mHandler.post(() -> mListener.onAdFailed(new VivoAdError()));
        } else {
            Log.i(TAG, "interstitial loaded: " + mParams.adId);
            mHandler.post(mListener::onAdReady);
        }
    }

    public void showAd() {
        Log.i(TAG, "interstitial shown: " + mParams.adId);
        mHandler.post(mListener::onAdShow);
    }
}
