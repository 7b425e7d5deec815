/*
 * Common abstract parent of CreationOptions and RequestOptions; it adds no members to
 * AbstractSafeParcelable.
 */
package app.fido.response;

import safeparcel.AbstractSafeParcelable;

public abstract class CredentialOptions extends AbstractSafeParcelable {

}
