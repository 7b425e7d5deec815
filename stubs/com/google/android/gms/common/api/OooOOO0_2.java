// Stand-in for Play services' Api.ClientKey (play-services-base, served only from Google Maven):
// a key that names an API's client; compared by identity.
package com.google.android.gms.common.api;

public class OooOOO0_2 {
}
