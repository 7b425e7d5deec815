package shell;

import executors.ExecutorHolder;
import executors.SessionTask;

import java.io.IOException;

/**
 * An open shell process. state is 1 while the process runs and 0 once it has ended; submit()
 * runs a task against the process on the shared executor.
 */
public final class ShellSession {
    public final Process process;
    public final int state;

    public ShellSession(Process process) {
        this.process = process;
        this.state = process.isAlive() ? 1 : 0;
    }

    public void submit(SessionTask task) {
        ExecutorHolder.executor.execute(() -> {
            try {
                task.run(process.getOutputStream(), process.getInputStream());
            } catch (IOException ignored) {
                // A task whose shell has gone away is dropped.
            }
        });
    }
}
