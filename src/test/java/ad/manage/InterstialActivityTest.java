/*
 * Checks that once AppActivity is running, InterstialActivity.show loads an interstitial and shows
 * it exactly once with the id read from ad_id.properties.
 */
package ad.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mtkj.djmnyysc.vivo.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import util.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class InterstialActivityTest {

    @Test
    public void showLoadsTheInterstitialAndShowsItOnceReady() {
        Robolectric.setupActivity(AppActivity.class);
        // Clearing the log means the count covers only what happens after show.
        ShadowLog.clear();

        InterstialActivity.show();
        // The load result is posted to the main looper, so idling it delivers onAdReady, and the
        // show is expected to follow from there.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("VivoInterstitialAd").stream()
                .filter(log -> log.msg.equals("interstitial shown: " + FileUtil.from().getInterstitialId()))
                .count());
    }
}
