package androidx.lifecycle;

import app.extras.CreationExtras;

/**
 * Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (an AAR):
 * getDefaultViewModelCreationExtras gives the owner's default creation extras.
 */
public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();
}
