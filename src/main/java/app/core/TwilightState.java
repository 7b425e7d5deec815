package app.core;

/**
 * The sunrise and sunset times last worked out for the device's location.
 */
public final class TwilightState {
}
