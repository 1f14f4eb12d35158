/*
 * Loads and shows a rewarded video ad through static methods and reports the outcome to
 * SdkManager. loadVideo reads the reward video id from FileUtil, creates mVivoVideoAd on
 * AppActivity.instance with an anonymous listener, and starts loading. When a video completes,
 * SdkManager.onSuccess is called, and closing a video loads the next one. showVid plays the
 * current ad, or, when none has been created, shows a toast, starts a load and reports
 * SdkManager.onFailure. The activity's own VideoAdListener methods are not passed to the ad.
 */
package ad.manage;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.loveplay.aiwan.sdk.SdkManager;
import com.mtkj.djmnyysc.vivo.AppActivity;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import util.FileUtil;

public class VideoActivity extends Activity implements VideoAdListener {

    /**
     * Stays null until loadVideo first runs; showVid picks its branch on this.
     */
    public static VivoVideoAd mVivoVideoAd;
    public static View AdView;
    public static SurfaceView mView;
    public static ActivityBridge mActivityBridge;
    public static boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void loadVideo() {
       String rwId = FileUtil.from().getRewardVideoId();
        VideoAdParams.Builder builder = new VideoAdParams.Builder(rwId);
        mVivoVideoAd = new VivoVideoAd(AppActivity.instance, builder.build(), new VideoAdListener() {

            @Override
            public void onAdLoad() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoError(String s) {

            }

            @Override
            public void onVideoCompletion() {
                // The reward is reported only on completion, so a video closed early gives no
                // onSuccess.
                SdkManager.onSuccess();
            }

            // Prepare the next reward video once this one is closed
            @Override
            public void onVideoClose(int i) {
                // Replaces mVivoVideoAd with a fresh ad, so the next showVid has a new one
                // loading.
                loadVideo();
            }

            @Override
            public void onVideoCloseAfterComplete() {

            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onNetError(String s) {

            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onAdFailed(String s) {

            }
        });

        mVivoVideoAd.loadAd();
    }

    /**
     * Needs AppActivity.instance to be set, because both showing the ad and the toast use it.
     */
    public static void showVid() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(AppActivity.instance);
            // A new load is requested on the same ad right after showAd.
            mVivoVideoAd.loadAd();
        } else {
            Toast.makeText(AppActivity.instance, "视频加载失败...", Toast.LENGTH_SHORT).show();
            // loadVideo assigns mVivoVideoAd synchronously, so the next showVid takes the show
            // branch even if that load has not finished.
            loadVideo();
            SdkManager.onFailure();
        }
    }

    @Override
    public void onAdLoad() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoError(String s) {

    }

    @Override
    public void onVideoCompletion() {

    }

    @Override
    public void onVideoClose(int i) {
        // Of this class's own callbacks, only this one does anything, finishing the activity.
        finish();
    }

    @Override
    public void onVideoCloseAfterComplete() {

    }

    @Override
    public void onRequestLimit() {

    }

    @Override
    public void onNetError(String s) {

    }

    @Override
    public void onFrequency() {

    }

    @Override
    public void onAdFailed(String s) {

    }
}
