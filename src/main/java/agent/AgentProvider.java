package agent;

/**
 * Publishes the user agent string that heartbeats are recorded under.
 */
public interface AgentProvider {
    String getUserAgent();
}
