package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

/**
 * A view-model factory handed to a provider together with a store.
 */
public interface FactorySource extends ViewModelProvider.Factory {
}
