package request;

/**
 * A request for a resource, tracked while it runs.
 */
public interface ActiveRequest {
}
