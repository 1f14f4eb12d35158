package com.mtkj.djmnyysc.vivo;

import android.app.Application;

import util.FileUtil;
import util.SettingSp;

/**
 * SplashActivity reads FileUtil while it is constructed, so the context reaches FileUtil and
 * SettingSp here, before any activity.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FileUtil.init(this);
        SettingSp.init(this);
    }
}
