package com.vivo.unionsdk.e;

/** Stand-in for the union SDK, a sign-in service that no registry serves: it lets ad_2 run. */
public class d extends a_2 {
    private final boolean 藛;

    public d(boolean 藛) {
        this.藛 = 藛;
    }

    public boolean 藛() {
        return 藛;
    }
}
