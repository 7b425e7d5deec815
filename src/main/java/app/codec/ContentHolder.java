/*
 * ContentHolder is an empty abstract type; ContentEncoder casts its input to it.
 */
package app.codec;

public abstract class ContentHolder {
}
