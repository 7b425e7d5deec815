package app.auth;

/**
 * A second factor of the one-time-code kind.
 */
public abstract class EmailUserInfo extends UserInfo {
}
