package scheduling;

/**
 * The owner of a task that waits for its start time; DelayedTask only checks that it is there.
 */
public final class PriorityThreadFactory {
}
