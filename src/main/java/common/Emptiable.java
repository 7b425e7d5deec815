package common;

/**
 * Says whether it holds nothing.
 */
public interface Emptiable {
    boolean isEmpty();
}
