/*
 * Checks Manager_OTHER's reward path and its worker thread against a running AppActivity. Each
 * test starts the game and registers a listener that records results in a StringBuilder, so the
 * text shows which SdkManager callbacks arrived and in what order. senddx is expected to report
 * success when a video is present. With no video it is expected to show a toast, start a new load
 * and report failure. SendDxThread is expected to run a looper that accepts posted work.
 */
package hfaw.aiwan.allsp.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import ad.manage.VideoActivity;
import com.loveplay.aiwan.sdk.SdkManager;
import com.loveplay.aiwan.sdk.SdkResultListener;
import com.mtkj.djmnyysc.vivo.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Manager_OTHERTest {
    private final StringBuilder result = new StringBuilder();

    @Before
    public void startGameWithListener() {
        Robolectric.setupActivity(AppActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        SdkManager.setListener(new SdkResultListener() {
            @Override
            public void onSuccess() {
                result.append("success");
            }

            @Override
            public void onFailure() {
                result.append("failure");
            }
        });
    }

    @Test
    public void rewardVideoReportsSuccessToTheGame() {
        Manager_OTHER.senddx();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", result.toString());
    }

    @Test
    public void noVideoObjectToastsStartsALoadAndReportsFailure() {
        // With the shared video object cleared, senddx has no ad to play.
        VideoActivity.mVivoVideoAd = null;
        Manager_OTHER.senddx();
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
        assertNotNull(VideoActivity.mVivoVideoAd);
        // No looper idle runs before this check, so the failure must be reported synchronously
        // inside senddx.
        assertEquals("failure", result.toString());
    }

    @Test
    public void sendDxThreadRunsALooper() throws Exception {
        Manager_OTHER.SendDxThread();
        Looper looper = null;
        // Waits up to five seconds for the thread to prepare its looper, matching loopers by
        // thread type and liveness.
        for (long end = System.currentTimeMillis() + 5000; looper == null && System.currentTimeMillis() < end; ) {
            for (Looper l : ShadowLooper.getAllLoopers()) {
                if (l.getThread() instanceof Manager_OTHER.SendDxThread && l.getThread().isAlive()) {
                    looper = l;
                }
            }
        }
        assertNotNull(looper);
        CountDownLatch ran = new CountDownLatch(1);
        // Posting to the looper proves it is looping and not merely prepared; quit then lets the
        // thread end.
        new Handler(looper).post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        looper.quit();
    }
}
