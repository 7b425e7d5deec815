package app.auth;

/**
 * A second factor of the phone kind.
 */
public abstract class PhoneUserInfo extends UserInfo {
}
