package app.auth;

import safeparcel.AbstractSafeParcelable;

/**
 * The credential a user signed in with, as a parcel. No kind of it is in the tree yet.
 */
public abstract class MultiFactorInfo extends AbstractSafeParcelable {
}
