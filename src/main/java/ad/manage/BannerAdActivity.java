/*
 * Shows a banner ad at the bottom of the game's window, using static state so game code can call
 * showBanner without starting this activity. showBanner reads the banner id from FileUtil, builds
 * an ad that refreshes every 15 seconds, and adds its view to the content FrameLayout of
 * AppActivity.instance. The static mVivoBannerAd and mFrameLayout keep the current banner between
 * calls so that the next call can remove it. The activity's own listener methods only log, and
 * onDestroy releases the ad through closeAD.
 */
package ad.manage;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mtkj.djmnyysc.vivo.AppActivity;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import util.FileUtil;

public class BannerAdActivity extends Activity implements IAdListener, View.OnClickListener {

    /**
     * Read only in closeAD, which clears its child views when it is non-null.
     */
    private static ViewGroup mContainer;
    /**
     * The parent the current banner view was added to, kept so that the next showBanner detaches
     * the old view from that same layout.
     */
    private static FrameLayout mFrameLayout;

    public static VivoBannerAd mVivoBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs AppActivity.instance to be set, and since it adds and removes views it must run on the
     * UI thread.
     */
    public static void showBanner() {
        // A banner shown before is taken off its layout and destroyed, so banners do not pile up.
        if (mVivoBannerAd != null) {
            // The old view is detached before destroy, so the layout never keeps a view of a
            // destroyed ad.
            mFrameLayout.removeView(mVivoBannerAd.getAdView());
            mVivoBannerAd.destroy();
        }
        String bId =    FileUtil.from().getBannerId();
        BannerAdParams.Builder builder = new BannerAdParams.Builder(bId);
        builder.setRefreshIntervalSeconds(15);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));

       // android.R.id.content is the FrameLayout that holds the activity's content, so a child
       // added here is drawn over the game.
       mFrameLayout = AppActivity.instance.getWindow().getDecorView().findViewById(android.R.id.content);


          // The SDK reports to this anonymous listener, whose methods do nothing; the IAdListener
          // methods of this class are not the ones passed here.
          mVivoBannerAd = new VivoBannerAd(AppActivity.instance,
                builder.build(),
                new IAdListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdReady() {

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

        mVivoBannerAd.setShowClose(true);
        mVivoBannerAd.setRefresh(15);

        // Place the banner at the bottom centre of the game's content view
        View view = mVivoBannerAd.getAdView();
        // When getAdView gives null nothing is added, but mVivoBannerAd still holds the new ad for
        // the next call to destroy.
        if (view != null) {
            FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            ll.gravity = Gravity.BOTTOM | Gravity.CENTER;
            mFrameLayout.addView(view, ll);
        }


    }

    @Override
    public void onClick(View view) {

    }


    private void displayAD() {


    }

    /**
     * Each step checks for null first, so this can run even when no banner was ever created.
     */
    private void closeAD() {
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
        }


    }

    public void onAdShow() {
        Log.i("vivo", "onAdShow");
    }

    @Override
    public void onAdReady() {
        Log.i("vivo", "onAdReady");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
    }

    @Override
    public void onAdClick() {
        Log.i("vivo", "onAdClick");

    }

    @Override
    public void onAdClosed() {
        Log.i("vivo", "onAdClosed");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeAD();
    }
}
