package app.auth;

import safeparcel.AbstractSafeParcelable;

/**
 * A second factor enrolled for a user: EmailUserInfo or PhoneUserInfo.
 */
public abstract class UserInfo extends AbstractSafeParcelable {
}
