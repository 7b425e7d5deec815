// Stand-in for the measurement service's upload queue table (Play services, not rebuilt), in
// memory.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class QueueStore extends AppComponent {
    public final Map<Long, String> queued = new HashMap<>();
    public final Map<Long, Integer> failures = new HashMap<>();
    public final Map<Long, UploadStatus> statuses = new HashMap<>();

    public QueueStore(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Counts one more failed upload of the queued row; an unknown row is left alone. */
    public final void recordFailure(long id) {
        if (this.queued.containsKey(id)) {
            Integer count = this.failures.get(id);
            this.failures.put(id, count == null ? 1 : count + 1);
        }
    }

    /** Removes the uploaded row from the queue. */
    public final void deleteQueued(long id) {
        this.queued.remove(id);
        this.failures.remove(id);
    }

    /** Whether rows of the app are still waiting. */
    public final boolean hasPending(String appId) {
        return this.queued.containsValue(appId);
    }

    /** Keeps the outcome of the row's sgtm upload. */
    public final void updateStatus(UploadStatus status) {
        this.statuses.put(status.rowId, status);
    }
}
