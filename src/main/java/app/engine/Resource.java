package app.engine;

/**
 * A loaded resource: get gives the object it wraps.
 */
public interface Resource {
    Object get();
}
