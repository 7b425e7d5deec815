package app.auth;

/**
 * A user's entry at one identity provider.
 */
public interface ProviderUserInfo {
    String getProviderId();
}
