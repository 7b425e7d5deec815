/*
 * Marker interface with no methods; loaders keep their callback as this type.
 */
package app.asynctask;

public interface LoaderListener {
}
