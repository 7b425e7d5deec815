/*
 * Parcelable wrapper around an Intent, written as field 1 inside an object header. The constructor
 * stores the intent without any check.
 */
package notification.messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class NotificationData
	extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<NotificationData> CREATOR;
	public final Intent intent;

	public NotificationData(Intent intent)
	{
		this.intent=intent;
	}

	public final void writeToParcel(Parcel dest, int flags)
	{
		int header=ParcelWriter.beginObjectHeader(20293, dest);
		// Flags are forwarded so the intent is written with the caller's parcel flags.
		ParcelWriter.writeParcelable(dest, 1, intent, flags, false);
		ParcelWriter.finishObjectHeader(header, dest);
	}

	static
	{
		CREATOR=new CreatorFactory(0);
	}
}
