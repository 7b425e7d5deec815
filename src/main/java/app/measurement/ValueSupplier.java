/*
 * Supplies one value on demand, typed only as Object.
 */
package app.measurement;

public interface ValueSupplier {
    Object getValue();
}
