package app.base;

/**
 * The Firebase app that AppContainer is built for.
 */
public class AppInstance {
}
