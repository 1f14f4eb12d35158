/*
 * Loads the ad id properties from the assets once, when init builds the single instance, and
 * serves each id through its own getter. from() returns null until init has run, and
 * GameApplication calls init before any activity exists.
 */
package util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The app's ad ids, read from ad_id.properties in the assets.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";
    private static final String AD_ID_FILE = "ad_id.properties";

    private static FileUtil sInstance;
    private final Properties mIds = new Properties();

    private FileUtil(Context context) {
        try {
            InputStream in = context.getAssets().open(AD_ID_FILE);
            // Read through a UTF-8 reader because Properties.load on a bare stream would decode
            // the file as ISO-8859-1.
            mIds.load(new InputStreamReader(in, "UTF-8"));
            in.close();
        } catch (IOException e) {
            // A missing or unreadable file is only logged, so mIds stays empty and every getter
            // returns the empty string.
            Log.e(TAG, "读取" + AD_ID_FILE + "出错" + e);
        }
    }

    public static void init(Context context) {
        sInstance = new FileUtil(context);
    }

    public static FileUtil from() {
        return sInstance;
    }

    public String getSplashId() {
        return mIds.getProperty("splash_id", "");
    }

    public String getBannerId() {
        return mIds.getProperty("banner_id", "");
    }

    public String getInterstitialId() {
        return mIds.getProperty("interstitial_id", "");
    }

    public String getRewardVideoId() {
        return mIds.getProperty("reward_video_id", "");
    }
}
