/*
 * Parcelable holder of a Messenger built around an IBinder. Its identity rests on that binder:
 * equals and hashCode both use it, and writeToParcel writes only the binder as a strong binder.
 */
package notification.messaging;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper
	implements Parcelable
{
	public static final Parcelable.Creator<MessengerWrapper> CREATOR=new CreatorFactory(1);
	public final Messenger messenger;

	public MessengerWrapper(IBinder target)
	{
		messenger=new Messenger(target);
	}

	public final int describeContents()
	{
		return 0;
	}

	public final boolean equals(Object other)
	{
		if(other==null) return false;

		// An argument that is not a MessengerWrapper fails the cast and lands in the catch, so the
		// method returns false instead of throwing.
		try {
			Messenger m1=messenger;
			IBinder b1=m1.getBinder();
			Messenger m2=((MessengerWrapper)other).messenger;
			IBinder b2=m2.getBinder();
			return b1.equals(b2);
		}
		catch(ClassCastException e1) {
			return false;
		}
	}

	public final int hashCode()
	{
		return messenger.getBinder().hashCode();
	}

	public final void writeToParcel(Parcel parcel, int flags)
	{
		Messenger m1=messenger;
		IBinder b1=m1.getBinder();
		parcel.writeStrongBinder(b1);
	}
}
