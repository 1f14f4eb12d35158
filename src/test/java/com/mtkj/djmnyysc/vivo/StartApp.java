/*
 * Runs the whole start in one pass. The splash is launched from the launcher, every permission it
 * asks for is granted, and the game activity is built from the intent the splash started. A reward
 * listener is then registered, and an interstitial and a reward video are triggered. Each step
 * idles the main looper so posted ad callbacks run, and the log goes to standard output along with
 * the content views and the reward result.
 */
package com.mtkj.djmnyysc.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import ad.manage.InterstialActivity;
import ad.manage.SplashActivity;
import com.loveplay.aiwan.sdk.SdkManager;
import com.loveplay.aiwan.sdk.SdkResultListener;
import hfaw.aiwan.allsp.other.Manager_OTHER;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The start: does the host's part (the launcher, the user who grants the permissions, the game's
 * native code) and prints what happened. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        String[] permissions = request.requestedPermissions;
        // The permissions are granted in the shadow application as well as in the results, so
        // later checks agree with the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // The request code is copied from the request, so it matches whatever code the splash
        // used.
        splash.onRequestPermissionsResult(request.requestCode, permissions, results);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started " + next.getComponent().getClassName()
                + ", splash finishing: " + splash.isFinishing());
        // Building from next hands the splash's own intent to the game.
        Activity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();

        final StringBuilder reward = new StringBuilder();
        // Set before senddx because SdkManager drops any result that arrives while no listener is
        // registered.
        SdkManager.setListener(new SdkResultListener() {
            @Override
            public void onSuccess() {
                reward.append("success");
            }

            @Override
            public void onFailure() {
                reward.append("failure");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        InterstialActivity.show();
        Manager_OTHER.senddx();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            System.out.println("AppActivity content: " + content.getChildAt(i));
        }
        // Prints success, failure or both, in the order they arrived; an empty value means no
        // result came.
        System.out.println("reward result: " + reward);
    }
}
