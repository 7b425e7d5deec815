package queue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import download.DownloadTask;

/**
 * The downloads known by key, in the order they were added, and those handed on to be started.
 */
public final class TaskQueue {
    public final Map<String, DownloadTask> map = new ConcurrentHashMap<>();
    public final List<DownloadTask> tasks = new CopyOnWriteArrayList<>();
    public final BlockingQueue<DownloadTask> started = new LinkedBlockingQueue<>();

    /** Hands the task on to the workers that run downloads. */
    public void schedule(DownloadTask task) {
        started.add(task);
    }
}
