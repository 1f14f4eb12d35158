package com.vivo.unionsdk.cmd;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for the union SDK, a sign-in service that no registry serves: it lets ad_2 run. */
public class JumpCommand {
    public final Context context;
    public final int jumpType;
    public final HashMap<String, String> params;

    public JumpCommand(Context context, int jumpType, HashMap<String, String> params) {
        this.context = context;
        this.jumpType = jumpType;
        this.params = params;
    }
}
