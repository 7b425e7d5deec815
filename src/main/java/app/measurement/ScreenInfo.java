/*
 * Describes one screen; every field is final except pendingSend, which flushScreen clears after a
 * successful session update. The three-argument constructor, used for cached and restored screens,
 * sets fromApp to false and timestamp to 0, so logScreenView logs those with the auto origin at
 * the current time.
 */
package app.measurement;

public final class ScreenInfo {
    public final boolean fromApp;
    public final long id;
    public final String name;
    public boolean pendingSend;
    public final String referrerName;
    public final long timestamp;

    public ScreenInfo(long id, String name, String referrerName) {
        this(name, referrerName, id, false, 0L);
    }

    public ScreenInfo(String name, String referrerName, long id, boolean fromApp, long timestamp) {
        this.name = name;
        this.referrerName = referrerName;
        this.id = id;
        this.pendingSend = false;
        this.fromApp = fromApp;
        this.timestamp = timestamp;
    }
}
