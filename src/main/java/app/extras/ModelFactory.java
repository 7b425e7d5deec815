package app.extras;

import androidx.lifecycle.o0000O_2;

/**
 * A view-model factory handed to a provider together with its owner.
 */
public interface ModelFactory extends o0000O_2 {
}
