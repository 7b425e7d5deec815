package app.time;

/**
 * A time source of the transport runtime; it is handed a wall clock and an uptime clock.
 */
public interface Clock {
}
