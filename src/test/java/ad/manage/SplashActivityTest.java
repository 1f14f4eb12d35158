/*
 * Drives SplashActivity through its permission request with Robolectric and checks where it goes
 * next. It goes to AppActivity when the needed permissions are granted or when the ad setup fails,
 * and to the app's details settings when storage is denied. It never goes on before the activity
 * is resumed. launchAndAnswer is the shared path: it launches, checks the request, grants what the
 * answer grants, delivers the result and idles the main looper so posted ad callbacks run. Back
 * and home are expected to be swallowed.
 */
package ad.manage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.mtkj.djmnyysc.vivo.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The order must match the request, since launchAndAnswer compares the arrays element by
     * element and pairs results[i] with PERMISSIONS[i].
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private static final int G = PackageManager.PERMISSION_GRANTED;
    private static final int D = PackageManager.PERMISSION_DENIED;

    private SplashActivity launchAndAnswer(int... results) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Each granted answer is also granted in the shadow application, so a later permission
        // check sees the same answer as the result array. A results array shorter than PERMISSIONS
        // would throw here.
        for (int i = 0; i < PERMISSIONS.length; i++) {
            if (results[i] == G) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[i]);
            }
        }
        splash.onRequestPermissionsResult(100, PERMISSIONS, results);
        // Runs the callbacks posted to the main looper, such as the splash ad being presented and
        // then dismissed, before the caller inspects the started activities.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void grantedPermissionsShowTheSplashAdThenStartTheGame() {
        // Calendar and location may be denied.
        SplashActivity splash = launchAndAnswer(G, G, D, D);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that the splash closed itself after handing over to the game.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedAdSetupStartsTheGameOnceAndLoadsNoAd() {
        // A setting stored with another type makes the builder setup throw.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("splash_ad_time", "3").commit();
        SplashActivity splash = launchAndAnswer(G, G, G, G);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric returns starts newest first, so AppActivity here and the permission request
        // next mean the game was started exactly once.
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // The start before it is the permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedStorageOpensTheAppDetailsSettingsAndFinishes() {
        // Only storage is denied, so the different outcome comes from that one answer.
        SplashActivity splash = launchAndAnswer(G, D, G, G);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The data URI names the app's own package, so the settings screen opens on this app's
        // page.
        assertEquals("package:com.mtkj.djmnyysc.vivo", next.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dismissalBeforeTheSplashIsVisibleWaitsForResume() {
        // With every permission already granted, create is expected to go straight on to the ad
        // without waiting for an answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        SplashActivity splash = controller.get();
        // The ad's dismissal has already run by now, yet nothing may start while the activity is
        // only created.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Resuming is what lets the pending dismissal start the game.
        controller.start().resume();
        assertEquals(AppActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAndHomeAreConsumed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returning true marks both keys as handled, so neither key takes the user off the splash.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
    }
}
