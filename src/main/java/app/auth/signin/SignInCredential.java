/*
 * Carries the result of a sign-in as an immutable parcelable value. It holds a required id plus
 * optional names, profile picture URI, phone number, password, ID token and public-key credential.
 * Only id is checked, and only for being non-empty, so every other field may be null. equals,
 * hashCode and writeToParcel each cover all nine fields, so a new field must be added to all
 * three.
 */
package app.auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.fido.response.PublicKeyCredentialResponse;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class SignInCredential
	extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<SignInCredential> CREATOR=new ParcelCreator(18);

	public final String id;
	public final String displayName;
	public final String familyName;
	public final String givenName;
	public final String googleIdToken;
	public final String password;
	public final Uri profilePictureUri;
	public final String phoneNumber;
	public final PublicKeyCredentialResponse publicKeyCredential;

	/**
	 * The parameter order differs from the field declaration order. givenName comes before
	 * familyName, and password comes before googleIdToken, so callers must pass arguments by this
	 * signature and not by the field list.
	 */
	public SignInCredential(String id, String displayName, String givenName, String familyName, Uri profilePictureUri, String phoneNumber, String password, String googleIdToken, PublicKeyCredentialResponse publicKey)
	{
		ParcelWriter.checkNotEmpty(id);
		this.id=id;
		this.displayName=displayName;
		this.givenName=givenName;
		this.familyName=familyName;
		this.profilePictureUri=profilePictureUri;
		this.phoneNumber=phoneNumber;
		this.password=password;
		this.googleIdToken=googleIdToken;
		this.publicKeyCredential=publicKey;
	}

	public final boolean equals(Object other)
	{
		boolean ok=(other instanceof SignInCredential);
		if(!ok) return false;

		SignInCredential credential=(SignInCredential)other;
		return ObjectEquality.equal(id, credential.id) &&
				ObjectEquality.equal(displayName, credential.displayName) &&
				ObjectEquality.equal(givenName, credential.givenName) &&
				ObjectEquality.equal(familyName, credential.familyName) &&
				ObjectEquality.equal(profilePictureUri, credential.profilePictureUri) &&
				ObjectEquality.equal(phoneNumber, credential.phoneNumber) &&
				ObjectEquality.equal(password, credential.password) &&
				ObjectEquality.equal(googleIdToken, credential.googleIdToken) &&
				ObjectEquality.equal(publicKeyCredential, credential.publicKeyCredential);
	}

	public final int hashCode()
	{
		return Arrays.hashCode(new Object[]{id, displayName, givenName, familyName, profilePictureUri, phoneNumber, password, googleIdToken, publicKeyCredential});
	}

	public final void writeToParcel(Parcel parcel, int flags)
	{
		// Field numbers 1 to 9 follow the constructor's parameter order, not the field declaration
		// order. A reader maps each value back by its number, so changing a number changes where a
		// reader finds that value.
		int header=ParcelWriter.beginObjectHeader(20293, parcel);
		ParcelWriter.writeString(parcel, 1, id, false);
		ParcelWriter.writeString(parcel, 2, displayName, false);
		ParcelWriter.writeString(parcel, 3, givenName, false);
		ParcelWriter.writeString(parcel, 4, familyName, false);
		// The URI and the public-key credential are parcelables, so they go through
		// writeParcelable with the caller's flags instead of writeString.
		ParcelWriter.writeParcelable(parcel, 5, profilePictureUri, flags, false);
		ParcelWriter.writeString(parcel, 6, phoneNumber, false);
		ParcelWriter.writeString(parcel, 7, password, false);
		ParcelWriter.writeString(parcel, 8, googleIdToken, false);
		ParcelWriter.writeParcelable(parcel, 9, publicKeyCredential, flags, false);
		ParcelWriter.finishObjectHeader(header, parcel);
	}
}
