/*
 * Callback contract that tests one untyped object, answering true or false.
 */
package app.callback;

public interface Predicate {
    boolean test(Object obj);
}
