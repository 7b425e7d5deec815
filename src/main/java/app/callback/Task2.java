/*
 * Callback contract for an action with no arguments and no result.
 */
package app.callback;

public interface Task2 {
    void run();
}
