// Stand-in for Play services' Api (play-services-base, served only from Google Maven): an API's
// name with its client builder and key. The tree also names it common.api.Api.
package com.google.android.gms.common.api;

public class OooOOO_2 {
    public final String name;
    public final OooO00o_2 builder;
    public final OooOOO0_2 key;

    public OooOOO_2(String name, OooO00o_2 builder, OooOOO0_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
