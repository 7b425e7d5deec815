/*
 * ProcessInfo is an empty abstract type; ProcessInfoEncoder casts its input to it.
 */
package app.codec;

public abstract class ProcessInfo {
}
