/*
 * Tracks a download task's progress by summing its segment sizes into downloadedSize, then reports
 * it through the store callback. throttledUpdate publishes at most about once a second. complete
 * publishes at once, and only when the size exactly matches. On completion, the task is removed
 * from the queue's map and list, and the first waiting task in the queue is scheduled.
 */
package app.scheduler;

import listener.DownloadListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import store.Callback;

import queue.TaskQueue;

import download.Segment;
import download.DownloadTask;

public final class TaskScheduler {
    public final ExecutorService executor;
    /**
     * Starting at construction time means the first throttled publish waits more than a second.
     */
    public long lastUpdateTime = System.currentTimeMillis();
    public final Callback store;
    public final DownloadTask task;
    public volatile AtomicBoolean updating;
    public final ArrayList pending;
    public long totalSize;
    public final DownloadListener listener;
    public final TaskQueue queue;

    public TaskScheduler(ExecutorService service, Callback store, DownloadTask task, DownloadListener listener, TaskQueue queue) {
        this.updating = new AtomicBoolean(false);
        this.executor = service;
        this.store = store;
        this.task = task;
        this.listener = listener;
        this.queue = queue;
        this.pending = new ArrayList();
    }

    /**
     * Recomputes from scratch each call; segments of 100 and 250 give 350.
     */
    public final void updateTotalSize() {
        this.totalSize = 0;
        for (Segment segment : this.task.segments) {
            this.totalSize += segment.size;
        }
        this.task.downloadedSize = this.totalSize;
    }

    public final void complete() {
        updateTotalSize();
        // Any mismatch leaves the task unchanged apart from the refreshed size.
        if (this.task.downloadedSize == this.task.expectedSize) {
            // state 5: completed
            this.task.state = 5;
            this.store.onChanged(this.task);
            if (this.queue != null) {
                this.queue.map.remove(this.task.key);
                this.queue.tasks.remove(this.task);
                // Returning after one hand-off starts only the earliest waiting task.
                for (DownloadTask next : this.queue.tasks) {
                    // state 3: waiting to be scheduled
                    if (next.state == 3) {
                        this.queue.schedule(next);
                        return;
                    }
                }
            }
        }
    }

    public final void throttledUpdate() {
        // The unlocked check lets concurrent callers skip instead of blocking; the locked recheck
        // stops two publishers.
        if (!this.updating.get()) {
            synchronized (this) {
                if (!this.updating.get()) {
                    this.updating.set(true);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Strictly greater, so a call exactly 1000 ms later is dropped, not deferred.
                    if (currentTimeMillis - this.lastUpdateTime > 1000) {
                        updateTotalSize();
                        this.store.onChanged(this.task);
                        this.lastUpdateTime = currentTimeMillis;
                    }
                    this.updating.set(false);
                }
            }
        }
    }
}
