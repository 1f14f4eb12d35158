package com.loveplay.aiwan.sdk;

import android.content.Context;
import android.util.Log;

/**
 * The bridge between the game and the SDK layer: it holds the game's context and passes each
 * result on to the listener that the game registers.
 */
public class SdkManager {
    private static final String TAG = "SdkManager";

    public static Context context;
    private static SdkResultListener sListener;

    public static void setListener(SdkResultListener listener) {
        sListener = listener;
    }

    public static void onSuccess() {
        Log.i(TAG, "onSuccess");
        if (sListener != null) {
            sListener.onSuccess();
        }
    }

    public static void onFailure() {
        Log.i(TAG, "onFailure");
        if (sListener != null) {
            sListener.onFailure();
        }
    }
}
