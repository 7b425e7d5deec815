/*
 * Holds an account identifier and a token as an immutable value that can be written to a Parcel.
 * The constructor checks and normalizes both values, equals and hashCode compare the same two
 * fields, and writeToParcel emits them as fields 1 and 2.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class AccountCredentials
	extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<AccountCredentials> CREATOR = new ParcelCreator(19);

	public final String accountId;
	public final String token;

	public AccountCredentials(String id, String token)
	{
		ParcelWriter.checkNotNull(id, "Account identifier cannot be null");
		// The identifier is trimmed before the empty check, so "  " is rejected and " abc " is
		// stored as "abc". The token is stored untrimmed, so " a" and "a" as identifiers with the
		// same token give equal objects.
		String accountId=id.trim();
		ParcelWriter.checkNotEmpty(accountId, "Account identifier cannot be empty");
		this.accountId=accountId;
		ParcelWriter.checkNotEmpty(token);
		this.token=token;
	}

	public final boolean equals(Object other)
	{
		boolean ok=(other instanceof AccountCredentials);
		if(!ok) return false;

		AccountCredentials credentials=(AccountCredentials)other;
		return ObjectEquality.equal(accountId, credentials.accountId) &&
				ObjectEquality.equal(token, credentials.token);
	}

	public final int hashCode()
	{
		return Arrays.hashCode(new Object[]{accountId, token});
	}

	public final void writeToParcel(Parcel parcel, int flags)
	{
		int header=ParcelWriter.beginObjectHeader(20293, parcel);
		ParcelWriter.writeString(parcel, 1, accountId, false);
		ParcelWriter.writeString(parcel, 2, token, false);
		ParcelWriter.finishObjectHeader(header, parcel);
	}
}
