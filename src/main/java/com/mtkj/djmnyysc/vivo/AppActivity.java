package com.mtkj.djmnyysc.vivo;

import android.app.Activity;
import android.os.Bundle;

import ad.manage.BannerAdActivity;
import ad.manage.VideoActivity;
import com.loveplay.aiwan.sdk.SdkManager;
import hfaw.aiwan.allsp.other.Manager_OTHER;
import org.cocos2dx.lib.PrepareSdkUtils;

/**
 * The game's activity: the splash starts it, and the ads are shown on it. The game draws its own
 * view, so there is no layout.
 */
public class AppActivity extends Activity {

    public static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        PrepareSdkUtils.prepare(this);
        PrepareSdkUtils.loadSo(this, "cocos2dcpp");
        SdkManager.context = this;
        // On the main thread: Manager_OTHER's payHandler binds to the Looper of the thread that
        // loads it.
        Manager_OTHER.init();
        VideoActivity.loadVideo();
        BannerAdActivity.showBanner();
    }
}
