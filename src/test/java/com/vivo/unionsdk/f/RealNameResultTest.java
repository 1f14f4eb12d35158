/*
 * Checks how ad_2's real-name callbacks, wired to j through ac, set j.realNameStatus and whether
 * they send a jump through CommandClient. A success gives 0 and a failure gives 3. An unverified
 * success gives no status, 4, or a jump, depending on the value placed in 士.current.
 */
package com.vivo.unionsdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.JumpCommand;
import com.vivo.unionsdk.e.a_2;
import com.vivo.unionsdk.e.d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealNameResultTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final j sdk = new j();
    private final ad_2 callback = new ad_2(new ac(sdk, context));

    @Test
    public void successGivesZeroAndFailureThree() {
        callback.onGetRealNameInfoSucc(true, 9);
        assertEquals(Integer.valueOf(0), sdk.realNameStatus);
        callback.onGetRealNameInfoFailed();
        assertEquals(Integer.valueOf(3), sdk.realNameStatus);
    }

    @Test
    public void notVerifiedDependsOnTheCurrentState() {
        CommandClient client = CommandClient.getInstance();
        // CommandClient is a shared instance, so lastCommand is reset to tell whether this test
        // sent anything.
        client.lastCommand = null;
        sdk.士.current = new a_2();
        callback.onGetRealNameInfoSucc(false, 0);
        assertNull(sdk.realNameStatus);
        assertNull(client.lastCommand);

        sdk.士.current = new d(true);
        callback.onGetRealNameInfoSucc(false, 0);
        assertEquals(Integer.valueOf(4), sdk.realNameStatus);
        assertNull(client.lastCommand);

        // Reset so the null check shows this case leaves the status untouched and does not keep
        // the 4 from the case before.
        sdk.realNameStatus = null;
        sdk.士.current = new d(false);
        callback.onGetRealNameInfoSucc(false, 0);
        assertNull(sdk.realNameStatus);
        JumpCommand command = client.lastCommand;
        // The jump carries type 53 with from set to 7 and is addressed to this app's package.
        assertEquals(53, command.jumpType);
        assertEquals("7", command.params.get("from"));
        assertEquals(context.getPackageName(), client.lastPackageName);
    }
}
