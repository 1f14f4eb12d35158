/*
 * Checks AppActivity's start. It expects one banner view added at the bottom centre of the content
 * frame and the activity published as AppActivity.instance and handed to SdkManager and
 * Manager_OTHER. A repeated showBanner must replace the banner, not stack a second one. A second
 * test checks that destroying BannerAdActivity detaches the banner.
 */
package com.mtkj.djmnyysc.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ad.manage.BannerAdActivity;
import com.loveplay.aiwan.sdk.SdkManager;
import hfaw.aiwan.allsp.other.Manager_OTHER;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void gameStartShowsTheBannerAndHandsOnItsContext() {
        AppActivity game = Robolectric.setupActivity(AppActivity.class);
        // The banner's ready and show callbacks are posted to the main looper, so idling comes
        // before the view is checked.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout content = game.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        // BOTTOM | CENTER pins the banner to the bottom edge and centres it across the width.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
        assertSame(game, AppActivity.instance);
        assertSame(game, SdkManager.context);
        assertSame(game, Manager_OTHER.context);

        // A second call replaces the banner instead of adding one.
        BannerAdActivity.showBanner();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void destroyingBannerAdActivityTakesTheBannerAway() {
        AppActivity game = Robolectric.setupActivity(AppActivity.class);
        FrameLayout content = game.findViewById(android.R.id.content);
        View banner = content.getChildAt(0);

        // setup and then destroy run the whole lifecycle, and the banner in AppActivity's content
        // is expected to be detached as a result.
        Robolectric.buildActivity(BannerAdActivity.class).setup().destroy();
        assertNull(banner.getParent());
    }
}
