/*
 * Wraps the private SharedPreferences file named setting in a single instance that init creates.
 * getInstance returns null before init, and each getter returns defValue when the key is absent.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, over its SharedPreferences.
 */
public class SettingSp {
    private static SettingSp sInstance;
    private final SharedPreferences mSp;

    private SettingSp(Context context) {
        mSp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        return sInstance;
    }

    public int getInt(String key, int defValue) {
        // SharedPreferences throws ClassCastException when the key holds another type, such as a
        // String.
        return mSp.getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return mSp.getString(key, defValue);
    }
}
