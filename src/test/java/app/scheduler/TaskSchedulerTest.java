/*
 * Drives a TaskScheduler through throttled progress reports and completion over a queue of three
 * download tasks. The progress callback records downloadedSize, which for the tracked task comes
 * to 1000 from its 300 and 700 segments, matching expectedSize. Completing that task reports once
 * more, removes it from the queue's key map and list, and starts the task that was waiting.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import download.DownloadTask;
import download.Segment;
import queue.TaskQueue;

import org.junit.Test;

public class TaskSchedulerTest {
    /**
     * Builds a segment with only its size set, which is all the scheduler adds up.
     */
    private static Segment segment(long size) {
        Segment segment = new Segment();
        segment.size = size;
        return segment;
    }

    @Test
    public void aFinishedDownloadStartsTheNextWaitingOne() {
        DownloadTask task = new DownloadTask("a");
        task.segments.add(segment(300));
        task.segments.add(segment(700));
        task.expectedSize = 1000;
        DownloadTask running = new DownloadTask("b");
        // States 2 and 3 mark the running and waiting tasks; complete() is expected to start only
        // the one in state 3.
        running.state = 2;
        DownloadTask waiting = new DownloadTask("c");
        waiting.state = 3;
        TaskQueue queue = new TaskQueue();
        for (DownloadTask t : List.of(task, running, waiting)) {
            // Each task is both indexed by key in map and listed in order in tasks, since
            // completion updates both.
            queue.map.put(t.key, t);
            queue.tasks.add(t);
        }
        List<Long> reported = new ArrayList<>();
        TaskScheduler scheduler = new TaskScheduler(null, t -> reported.add(t.downloadedSize), task, null, queue);

        scheduler.throttledUpdate();
        // The first update comes too soon after the scheduler's last update time, so nothing is
        // reported.
        assertEquals(List.of(), reported);
        // Moving the last update time back 2000 ms lets the next update through; the one right
        // after it is throttled again.
        scheduler.lastUpdateTime -= 2000;
        scheduler.throttledUpdate();
        scheduler.throttledUpdate();
        assertEquals(List.of(1000L), reported);

        scheduler.complete();
        // 5 is the finished state that complete() sets on the task.
        assertEquals(5, task.state);
        assertEquals(List.of(1000L, 1000L), reported);
        assertFalse(queue.map.containsKey("a"));
        assertEquals(List.of(running, waiting), queue.tasks);
        assertEquals(List.of(waiting), new ArrayList<>(queue.started));
    }
}
