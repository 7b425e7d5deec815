package app.extras;

import androidx.lifecycle.ViewModelProvider;

/**
 * A view-model factory handed to a provider together with its owner.
 */
public interface ModelFactory extends ViewModelProvider.Factory {
}
