/*
 * Marker interface with no members, implemented by HeartbeatController.
 */
package app.heartbeat;

public interface HeartbeatInfo {
}
