// Stand-in for Play services' Api.Client (play-services-base, served only from Google Maven): a
// connected client of one API.
package com.google.android.gms.common.api;

public interface OooOO0O_2 {
}
