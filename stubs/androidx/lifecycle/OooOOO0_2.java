package androidx.lifecycle;

import app.extras.CreationExtras;

/**
 * Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (an AAR, obfuscated name):
 * OooO0OO gives the owner's default creation extras.
 */
public interface OooOOO0_2 {
    CreationExtras OooO0OO();
}
