package app.settings;

/**
 * The system clock of the in-app messaging graph; ModuleProvider builds a new one on each get.
 */
public class SystemClock {
}
