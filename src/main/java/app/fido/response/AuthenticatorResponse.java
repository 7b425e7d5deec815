package app.fido.response;

import safeparcel.AbstractSafeParcelable;

/**
 * Common supertype of the authenticator's answers: attestation, assertion and error.
 */
public abstract class AuthenticatorResponse extends AbstractSafeParcelable {
}
