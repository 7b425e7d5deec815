/*
 * FrameEvent is an empty abstract type; FrameEncoder casts its input to it.
 */
package app.codec;

public abstract class FrameEvent {
}
