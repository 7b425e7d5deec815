/*
 * An Executor that runs each command at once on the calling thread, shared through the single
 * INSTANCE.
 */
package notification.messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor
	implements Executor
{
	public static final DirectExecutor INSTANCE;

	public final void execute(Runnable command)
	{
		command.run();
	}

	static
	{
		INSTANCE=new DirectExecutor();
	}
}
