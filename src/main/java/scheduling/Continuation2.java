package scheduling;

/**
 * A scheduled task that listeners are told about.
 */
public class Continuation2 {
}
