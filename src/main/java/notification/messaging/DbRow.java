package notification.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * The messaging RPC's pending calls: the timeout of each call, by its request id. The map is its
 * own lock.
 */
public final class DbRow {
    public final Map<String, ScheduledFuture> timeouts = new HashMap<>();
}
