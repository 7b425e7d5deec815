/*
 * Enumerates two selectable color modes, RGB and HSV, in declared order.
 */
package app.color;

public enum ColorMode {
    RGB,
    HSV
}
