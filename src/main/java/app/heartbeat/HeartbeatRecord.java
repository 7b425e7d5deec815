package app.heartbeat;

import java.util.List;

/**
 * The days (yyyy-MM-dd, UTC) on which heartbeats were stored under one user agent.
 */
public final class HeartbeatRecord {

    public final String userAgent;
    public final List<String> dates;

    public HeartbeatRecord(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
