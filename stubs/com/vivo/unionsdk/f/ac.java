package com.vivo.unionsdk.f;

import android.content.Context;

/** Stand-in for the union SDK, a sign-in service that no registry serves: it lets ad_2 run. */
public class ac {
    public final j 式;
    public final Context 始;

    public ac(j 式, Context 始) {
        this.式 = 式;
        this.始 = 始;
    }
}
