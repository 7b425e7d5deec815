package app.common;

import java.util.Collections;
import java.util.List;

/**
 * A group of socket addresses that all reach the same server.
 */
public final class LauncherCallback {
    public final List addresses;

    public LauncherCallback(List addresses) {
        this.addresses = Collections.unmodifiableList(addresses);
    }
}
