package app.viewmodel;

import androidx.lifecycle.o0000O_2;

/**
 * A view-model factory handed to a provider together with a store.
 */
public interface FactorySource extends o0000O_2 {
}
