// Stand-in for Play services' Api.ApiOptions (play-services-base, served only from Google Maven):
// the options an API is used with; OooO0O0 is "no options".
package com.google.android.gms.common.api;

public interface OooO_2 {
    OooO_2 OooO0O0 = new NoOptions();

    /** No options. */
    final class NoOptions implements OooO_2 {
    }
}
