// Stand-in for Play services' Result (play-services-base, served only from Google Maven): what
// an API call hands back, with its status. The tree also names it common.api.o00Ooo_2.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
