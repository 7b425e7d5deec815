/*
 * Holds a user's id, provider id, email, phone number and display name as final fields; the
 * constructor takes them in that order, not in field declaration order.
 */
package app.auth.internal;

public final class AuthConfig
{
    public final String displayName;
    public final String email;
    public final String phoneNumber;
    public final String providerId;
    public final String userId;

    public AuthConfig(String userId, String providerId, String email, String phoneNumber, String displayName)
    {
        this.userId = userId;
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }
}
