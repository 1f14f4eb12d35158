/*
 * Opens the app with a splash ad and then hands over to AppActivity. On Android 6.0 and later,
 * onCreate first asks for any missing runtime permissions. Once the phone-state and storage
 * permissions are held, fetchSplashAD fills the shared builder field and loadAd turns it into a
 * VivoSplashAd, whose listener callbacks drive the exit. If those permissions are refused, the
 * user is sent to the app's settings page instead. canJump, switched by onPause, onResume and
 * next, makes a dismissed ad leave only while this activity is in the foreground.
 */
package ad.manage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.mtkj.djmnyysc.vivo.AppActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

import java.util.ArrayList;
import java.util.List;

import util.FileUtil;
import util.SettingSp;

/**
 * APP开屏广告
 */
public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";
    protected VivoSplashAd vivoSplashAd;
    /**
     * 是否允许跳转
     */
    public boolean canJump = false;

    /**
     * Set when the instance is constructed, before onCreate runs; fetchSplashAD builds from
     * FileUtil's id directly, so this value is only passed along.
     */
    private String VIVO_SPLASH_ID = FileUtil.from().getSplashId();
    /**
     * Filled by checkAndRequestPermissions with each permission that is not yet granted.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    /**
     * Shared by fetchSplashAD and loadAd; a null value means setup failed and no ad should be
     * loaded.
     */
    protected SplashAdParams.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runtime permissions exist from API 23 (M) on; below that they are granted at install, so
        // the ad is loaded at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        } else {
            fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
            loadAd(this, mSplashAdListener);
        }

    }

    /**
     * Four permissions are requested, but hasNecessaryPMSGranted requires only phone state and
     * storage; for example, denying location while granting those two still lets the ad load.
     */
    private void checkAndRequestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // When all four permissions are already held, no dialog is shown and loading starts at
        // once.
        if (mNeedRequestPMSList.size() == 0) {
            fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
            loadAd(this, mSplashAdListener);
        } else {
            String[] temp = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(temp);
            // Request code 100 is the value that onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(this, temp, 100);
        }
    }

    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // grantResults is not read; the permissions are checked again, so a permission granted
            // before this request also counts.
            if (hasNecessaryPMSGranted()) {
                fetchSplashAD(this, VIVO_SPLASH_ID, mSplashAdListener);
                loadAd(this, mSplashAdListener);
            } else {
                // Send the user to the app's settings page to grant permissions
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                finish();
            }
        }
    }

    private boolean hasNecessaryPMSGranted() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Must run before loadAd, which only builds the ad from the builder this method leaves behind.
     */
    protected void fetchSplashAD(Activity activity, String adId, SplashAdListener adListener) {
        try {
            builder = new SplashAdParams.Builder(FileUtil.from().getSplashId());
            // The fetch timeout and the app title and description come from SettingSp, falling
            // back to 3 and the built-in strings when those keys are absent.
            builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
            builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "山地拉力"));
            builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
            //点击跳转URl
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
            builder.setSplashOrientation(2);

        } catch (Exception e) {
            VADLog.e("----------", "error", e);
            e.printStackTrace();
            // Any setup failure skips the ad and goes straight to the game; loadAd then loads none.
            builder = null;
            toNextActivity();
        }
    }

    protected void loadAd(Activity activity, final SplashAdListener adListener) {
        if (builder == null) {
            return;
        }
        vivoSplashAd = new VivoSplashAd(activity, adListener, builder.build());
        //加载广告
        vivoSplashAd.loadAd();


    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        // Goes through next rather than leaving directly, so a dismissal while the activity is
        // paused waits for onResume.
        @Override
        public void onADDismissed() {
            VADLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VADLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            showTip("没有广告：" + adError.getErrorMsg());


            // When no ad is available, the activity moves on at once whatever the value of
            // canJump.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }

            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VADLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            VADLog.d(TAG, "onADClicked");
            showTip("广告被点击");
        }
    };

    private void showTip(String tip) {
    }

    /**
     * Trace: while the activity is in the foreground, onResume has set canJump to true, so a
     * dismissal jumps straight away. If the activity was paused, canJump is false, so this only
     * sets it to true; the next onResume then sees true and calls next again, which jumps.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a dismissal arriving while the activity is hidden does not start
        // AppActivity.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens and it is only armed; a
        // later resume after a pending dismissal completes the jump.
        if (canJump) {
            next();
        }
        canJump = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so Back cannot leave the splash screen before the ad
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //处理Home/Back逻辑
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * finish removes the splash from the back stack, so Back in AppActivity does not return here.
     */
    private void toNextActivity() {
        Intent i = new Intent(this, AppActivity.class);
        startActivity(i);
        finish();
    }


}
