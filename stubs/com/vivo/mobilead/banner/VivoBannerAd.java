package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the ad SDK, which no registry serves: it lets the app's code run. A banner with an
 * ad id is a plain placeholder view of a banner's size; an empty id gets no view. The callbacks
 * come later on the main looper, as an SDK answers.
 */
public class VivoBannerAd {
    private static final String TAG = "VivoBannerAd";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        if (TextUtils.isEmpty(params.adId)) {
            Log.i(TAG, "no banner: the ad id is empty");
            mHandler.post(() -> listener.onAdFailed(new VivoAdError()));
            return;
        }
        Log.i(TAG, "banner " + params.adId);
        float density = activity.getResources().getDisplayMetrics().density;
        mAdView = new TextView(activity);
        mAdView.setText("广告");
        mAdView.setTextColor(Color.WHITE);
        mAdView.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        mAdView.setGravity(Gravity.CENTER);
        mAdView.setMinWidth((int) (320 * density));
        mAdView.setMinHeight((int) (50 * density));
        mHandler.post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public void setShowClose(boolean showClose) {
        Log.i(TAG, "show close: " + showClose);
    }

    public void setRefresh(int seconds) {
        Log.i(TAG, "refresh every " + seconds + " s");
    }

    public TextView getAdView() {
        return mAdView;
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        Log.i(TAG, "banner destroyed");
    }
}
