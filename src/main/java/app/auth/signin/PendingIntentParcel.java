/*
 * Wraps a required PendingIntent so it can travel as a parcelable value. The constructor rejects a
 * missing intent through checkNotNull. equals and hashCode depend only on the wrapped intent.
 * writeToParcel nests the intent as field 1 between the begin and finish header calls, using the
 * value that begin returns.
 */
package app.auth.signin;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class PendingIntentParcel
	extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator(17);

	public final PendingIntent pendingIntent;

	public PendingIntentParcel(PendingIntent intent)
	{
		ParcelWriter.checkNotNull(intent);
		pendingIntent=intent;
	}

	public final boolean equals(Object other)
	{
		boolean ok=(other instanceof PendingIntentParcel);
		if(!ok) return false;

		PendingIntentParcel parcel=(PendingIntentParcel)other;
		return ObjectEquality.equal(pendingIntent, parcel.pendingIntent);
	}

	public final int hashCode()
	{
		return Arrays.hashCode(new Object[]{pendingIntent});
	}

	public final void writeToParcel(Parcel parcel, int flags)
	{
		int header=ParcelWriter.beginObjectHeader(20293, parcel);
		// The received flags are passed on, so the nested intent is written with the same parcel
		// flags as its container.
		ParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags, false);
		ParcelWriter.finishObjectHeader(header, parcel);
	}
}
