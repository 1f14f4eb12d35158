/*
 * Handles the result of a real-name info query by passing a status value to j.access$6800 with
 * outer.式. A positive result passes 0 and onGetRealNameInfoFailed passes 3. A negative result
 * passes 4 when the current d object's 藛() holds, and otherwise sends a jump command to the
 * server.
 */
package com.vivo.unionsdk.f;

import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.JumpCommand;
import com.vivo.unionsdk.e.a_2;
import com.vivo.unionsdk.e.d;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

import java.util.HashMap;

class ad_2 implements VivoRealNameInfoCallback {
    final ac outer;

    ad_2(ac outer) {
        this.outer = outer;
    }

    @Override
    public void onGetRealNameInfoSucc(boolean result, int code) {
        if (result) {
            j.access$6800(outer.式, 0);
        } else {
            // When the current object is not a d, a negative result does nothing: no status is
            // passed and no command is sent.
            a_2 current = outer.式.士.始();
            if (current instanceof d) {
                if (((d) current).藛()) {
                    j.access$6800(outer.式, 4);
                    return;
                }
                // The command uses the package name of outer.始, command value 53 and a from
                // parameter of 7.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("from", "7");
                CommandClient.getInstance().sendCommandToServer(outer.始.getPackageName(), new JumpCommand(outer.始, 53, hashMap));
            }
        }
    }

    @Override
    public void onGetRealNameInfoFailed() {
        j.access$6800(outer.式, 3);
    }
}
