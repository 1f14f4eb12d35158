/*
 * Loads and shows a full-screen interstitial ad from static state, without starting this activity.
 * show reads the interstitial id from FileUtil, builds the parameters with a back link and a game
 * id, creates the ad on AppActivity.instance and calls load. When the SDK reports onAdReady, the
 * listener shows the ad, so the display follows the load asynchronously. Each call replaces
 * mVivoInterstitialAd with a new ad.
 */
package ad.manage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.mtkj.djmnyysc.vivo.AppActivity;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.util.VADLog;

import util.FileUtil;

public class InterstialActivity extends Activity {
    private static final String TAG = "InterstialActivity";

    /**
     * Read by the onAdReady callback, so it has to be assigned before loading can report ready.
     */
    public static VivoInterstitialAd mVivoInterstitialAd;
    private static FrameLayout mFrameLayout;
    public static VivoBannerAd mVivoBanner;
    private static VivoNativeAd mVivoNativeAd;
    public static boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void show( ) {
          String iID = FileUtil.from().getInterstitialId();
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(iID);

        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        builder.setGameId("YOUR_GAME_ID");
        VADLog.e(TAG, "原始的BackURL:" + "vivobrowser://browser.vivo.com");
        VADLog.e(TAG, "原始的BtnName:" + "testabcdteststststststtsst");


        mVivoInterstitialAd = new VivoInterstitialAd(AppActivity.instance, builder.build(), new IAdListener() {
            // Show the interstitial as soon as it has loaded
            @Override
            public void onAdReady() {
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // load comes after the field is assigned, so onAdReady finds mVivoInterstitialAd non-null
        // and can show it.
        mVivoInterstitialAd.load();

    }
}
