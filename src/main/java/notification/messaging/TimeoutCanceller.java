/*
 * A completion listener that runs when a task finishes. It drops its key from the owner's timeouts
 * map while holding that map's lock, then cancels the scheduled timeout.
 */
package notification.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class TimeoutCanceller
	implements OnCompleteListener
{
	public final DbRow owner;
	public final String key;
	public final ScheduledFuture timeoutFuture;

	public TimeoutCanceller(DbRow owner, String key, ScheduledFuture timeoutFuture)
	{
		this.owner=owner;
		this.key=key;
		this.timeoutFuture=timeoutFuture;
	}

	public final void onComplete(Task note)
	{
		DbRow reference=owner;
		String message=key;
		Future future=timeoutFuture;
		synchronized(reference.timeouts) {

			reference.timeouts.remove(message);
		}

		// Passing false means a timeout that has already started is left to finish rather than
		// interrupted.
		future.cancel(false);
	}
}
