package app.core3;

/**
 * The security-provider installer that AppContainer keeps as its config store.
 */
public class ProviderInstaller {
}
