/*
 * A Task continuation that reads the "notification_data" Intent from a Bundle result and wraps it
 * in NotificationData. It returns null when the bundle has no such entry.
 */
package notification.messaging;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class NotificationDataExtractor
	implements Continuation
{
	public static final NotificationDataExtractor INSTANCE;

	public final Object then(Task n_type)
	{
		Intent intent=(Intent)((Bundle)n_type.getResult()).getParcelable("notification_data");
		return (intent==null) ? null : (new NotificationData(intent));
	}

	static
	{
		INSTANCE=new NotificationDataExtractor();
	}
}
