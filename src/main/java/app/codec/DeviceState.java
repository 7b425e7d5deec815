/*
 * DeviceState is an empty abstract type; DeviceStateEncoder casts its input to it.
 */
package app.codec;

public abstract class DeviceState {
}
