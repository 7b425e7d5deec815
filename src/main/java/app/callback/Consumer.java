/*
 * Callback contract that receives one untyped object and returns nothing.
 */
package app.callback;

public interface Consumer {
    void accept(Object obj);
}
