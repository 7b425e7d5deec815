/*
 * Callback contract mapping one untyped object to another untyped result.
 */
package app.callback;

public interface Function2 {
    Object apply(Object obj);
}
