package transport;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread helpers of the transport.
 */
public final class TransportUtil {
    private TransportUtil() {
    }

    /** Daemon threads named by the format (with %d the thread's number) when it is not empty. */
    public static ThreadFactory getThreadFactory(final String nameFormat) {
        final ThreadFactory base = Executors.defaultThreadFactory();
        final AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = base.newThread(runnable);
            if (!nameFormat.isEmpty()) {
                thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            }
            thread.setDaemon(true);
            return thread;
        };
    }
}
