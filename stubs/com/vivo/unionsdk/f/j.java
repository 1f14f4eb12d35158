package com.vivo.unionsdk.f;

import android.util.Log;

import com.vivo.unionsdk.e.a_2;

/**
 * Stand-in for the union SDK, a sign-in service that no registry serves: it lets ad_2 run. It
 * holds the current state and keeps the real-name status reported to it.
 */
public class j {
    public final States 士 = new States();
    public Integer realNameStatus;

    public static void access$6800(j target, int status) {
        target.realNameStatus = status;
        Log.i("unionsdk", "real-name status " + status);
    }

    /** Holds the current state. */
    public static class States {
        public a_2 current;

        public a_2 始() {
            return current;
        }
    }
}
