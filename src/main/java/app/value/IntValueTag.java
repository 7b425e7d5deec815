/*
 * Empty marker interface, implemented by IntValue.
 */
package app.value;

public interface IntValueTag {}
