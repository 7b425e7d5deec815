// Stand-in for Play services' Api.AnyClient (play-services-base, served only from Google Maven):
// the client an API call runs on.
package com.google.android.gms.common.api;

public interface OooO0O0_2 {
}
