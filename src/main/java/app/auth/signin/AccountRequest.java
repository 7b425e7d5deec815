/*
 * Bundles an AccountCredentials with an optional scope string and an int version for sending in a
 * Parcel. Only the credentials are required and scope may be null. equals treats two requests as
 * equal when all three fields match.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class AccountRequest
	extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(16);

	public final AccountCredentials account;
	public final String scope;
	public final int version;

	public AccountRequest(AccountCredentials account, String scope, int version)
	{
		ParcelWriter.checkNotNull(account);
		this.account=account;
		this.scope=scope;
		this.version=version;
	}

	public final boolean equals(Object other)
	{
		boolean ok=(other instanceof AccountRequest);
		if(!ok) return false;

		AccountRequest request=(AccountRequest)other;
		return ObjectEquality.equal(account, request.account) &&
				ObjectEquality.equal(scope, request.scope) &&
				version==request.version;
	}

	public final int hashCode()
	{
		// Version is compared in equals but left out of the hash. Requests that differ only in
		// version share a hash code, and equals still tells them apart.
		return Arrays.hashCode(new Object[]{account, scope});
	}

	public final void writeToParcel(Parcel parcel, int flags)
	{
		int header=ParcelWriter.beginObjectHeader(20293, parcel);
		ParcelWriter.writeParcelable(parcel, 1, account, flags, false);
		ParcelWriter.writeString(parcel, 2, scope, false);
		// The version has no write helper here, so a header for field 3 is written before the raw
		// int.
		ParcelWriter.writeFieldHeader(parcel, 3, 4);
		parcel.writeInt(version);
		ParcelWriter.finishObjectHeader(header, parcel);
	}
}
