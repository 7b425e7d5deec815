// Stand-in for Play services' LifecycleCallback (play-services-base, served only from Google
// Maven): work tied to an activity's lifecycle, kept by a lifecycle fragment under a key.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
}
