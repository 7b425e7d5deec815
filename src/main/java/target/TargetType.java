package target;

/**
 * The type of target a callback is registered for.
 */
public class TargetType {
}
