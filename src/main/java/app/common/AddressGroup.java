package app.common;

import java.util.Collections;
import java.util.List;

/**
 * A group of socket addresses that all reach the same server.
 */
public final class AddressGroup {
    public final List addresses;

    public AddressGroup(List addresses) {
        this.addresses = Collections.unmodifiableList(addresses);
    }
}
