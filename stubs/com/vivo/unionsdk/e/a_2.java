package com.vivo.unionsdk.e;

/** Stand-in for the union SDK, a sign-in service that no registry serves: it lets ad_2 run. */
public class a_2 {
}
