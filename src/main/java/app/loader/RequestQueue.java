/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in type. target
 * and extra change meaning with the role, and paused is each role's flag. As a request tracker it
 * keeps requests in a weak set and holds paused ones strongly in a list. Other roles append
 * comma-separated values, walk a tree, fill a map, finish the sign-in host, hold a future, or
 * serve streams after a one-time runnable. Each method casts target and extra, so it suits only
 * its own role.
 */
package app.loader;

import app.asynctask.AsyncTaskBase;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import request.PendingRequest;
import request.ActiveRequest;

import util.SetUtils;

import report.ReportListener;
import report.ValueKey;
import report.EntryMap;

import tree.Callback;

import database.ResultWatcher;
import database.Reporter;
import database.TreeNode;

import attachment.TargetType;
import attachment.AuthenticatorAttachment;

import stream.StreamSource;
import stream.StreamQueue;

import schedule.Scheduler;

import keys.KeyProvider;

public class RequestQueue implements Observer, ReportListener, ResultWatcher, Reporter, StreamSource {
    /**
     * Its meaning depends on role: requests paused, first value pending, post-order walk, runnable
     * already run, or result delivered.
     */
    public boolean paused;
    public Object target;
    public Object extra;
    // Selects which role this instance plays; each constructor sets it.
    public int type;
    /**
     * Stream role for next(): the runnable runs once before the first poll of the callback's
     * queue.
     */
    public RequestQueue(Callback callback, Runnable runnable) {
        paused = false;
        extra = callback;
        target = runnable;
        type = 6;
    }
    /**
     * Builder role for appendValue; paused starts true so the first value gets no separator.
     */
    public RequestQueue(EntryMap node, StringBuilder builder) {
        extra = node;
        target = builder;
        paused = true;
        type = 3;
    }
    public RequestQueue(Object value) {
        target = value;
        type = 7;
    }

    /**
     * Loader-observer role, which onChanged and the type 0 toString rely on.
     */
    public RequestQueue(AsyncTaskBase task, Scheduler scheduler) {
        paused = false;
        target = task;
        type = 0;
        extra = scheduler;
    }


    public RequestQueue(Object obj, Object obj2, boolean z, int type) {
        extra = obj;
        target = obj2;
        paused = z;
        this.type = type;
    }
    public RequestQueue(Callback callback, Runnable runnable, int type) {
        this(callback, runnable);
        this.type =6;
    }


    /**
     * Type 2 leaves target and extra null. Any other type gets a weak-keyed set of tracked
     * requests and a list that holds requests strongly while they wait.
     */
    public RequestQueue(int type) {
        this.type = type;
        if (type != 2) {
            target = Collections.newSetFromMap(new WeakHashMap());
            extra = new ArrayList();
            return;
        }
        paused = false;
    }
    /**
     * A null request counts as removed. Otherwise it is released only if it was found in the set
     * or the list.
     */
    public final boolean removeRequest(ActiveRequest request) {
        if (request == null) {
            return true;
        }
        boolean removed = ((Set) target).remove(request);
        // The list removal runs first in the condition, so the request is taken out of both
        // collections before the result is checked.
        if (!((List) extra).remove(request) && !removed) {
            return false;
        }
        ((PendingRequest) request).release();
        return true;
    }
    public final void pauseRequests() {
        this.paused = true;
        // Iterates a snapshot so the set can change during the loop. Active requests are released
        // and kept in the list for a later restart.
        for (ActiveRequest request : SetUtils.snapshot((Set) this.target)) {
            PendingRequest pending = (PendingRequest) request;
            if (pending.isActive()) {
                synchronized (pending.lock) {
                    // Rechecked under the request's lock because the state may change between the
                    // two checks.
                    if (pending.isActive()) {
                        pending.release();
                    }
                }
                ((List) this.extra).add(pending);
            }
        }
    }
    @Override
    public final void appendValue(ValueKey key, int value) {
        if (this.paused) {
            paused = false;
        } else {
            ((StringBuilder) this.target).append(", ");
        }
        ((StringBuilder) this.target).append(value);
    }
    @Override
    public final void executeRequests(Callback t) {
        Reporter reporter = (Reporter) this.target;
        boolean z = this.paused;
        t.getClass();
        if (!z) {
            reporter.executeRequests(t);
        }
        // Entries are copied to an array before the walk.
        Object[] array = ((TreeNode) t.node).entries.entrySet().toArray();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            Map.Entry entry = (Map.Entry) array[i];
            new Callback((TargetType) entry.getKey(), t, (TreeNode) entry.getValue(), 2).dispatch(reporter, true, z);
        }
        if (z) {
            reporter.executeRequests(t);
        }
    }
    @Override
    public final Object putValue(KeyProvider keyProvider, Object obj, Object obj2) {
        AuthenticatorAttachment attachment = (AuthenticatorAttachment) obj;
        ((Map) this.target).put(keyProvider.key(), attachment.resolve(this.paused));
        return null;
    }
    /**
     * Requests that are incomplete and not in state 6 are released, then stopped when running or
     * kept in the list when paused.
     */
    public final void restartRequests() {
        for (ActiveRequest request : SetUtils.snapshot((Set) this.target)) {
            PendingRequest pending = (PendingRequest) request;
            if (!pending.isComplete()) {
                boolean isActive;
                synchronized (pending.lock) {
                    isActive = pending.state == 6;
                }
                if (!isActive) {
                    pending.release();
                    if (!this.paused) {
                        pending.stop();
                    } else {
                        ((List) this.extra).add(pending);
                    }
                }
            }
        }
    }
    @Override
    public final void onChanged(Object obj) {
        Scheduler scheduler = (Scheduler) this.extra;
        scheduler.getClass();
        Void voidR = (Void) obj;
        SignInHubActivity signInHubActivity = (SignInHubActivity) scheduler.host;
        signInHubActivity.setResult(signInHubActivity.Oooo0o0, signInHubActivity.Oooo0o);
        ((SignInHubActivity) scheduler.host).finish();
        this.paused = true;
    }
    /**
     * Resumes: stops each request that is neither complete nor active, then forgets the requests
     * held during the pause.
     */
    public final void clearRequests() {
        paused = false;
        for (ActiveRequest request : SetUtils.snapshot((Set) this.target)) {
            PendingRequest pending = (PendingRequest) request;
            if (!(pending.isComplete() || pending.isActive())) {
                pending.stop();
            }
        }
        ((List) this.extra).clear();
    }
    /**
     * Uses target as the lock; once paused is true, later futures are ignored.
     */
    public final void setFuture(Future future) {
        synchronized (this.target) {
            if (!this.paused) {
                extra = future;
            }
        }
    }
    @Override
    public final InputStream next() {
        if (!this.paused) {
            ((Runnable) this.target).run();
            paused = true;
        }
        return (InputStream) ((StreamQueue) ((Callback) this.extra).streams).queue.poll();
    }
    @Override
    public final String toString() {
        switch (type) {
            case 0:
                return ((Scheduler) this.extra).toString();
            case 1:
                return super.toString() + "{numRequests=" + ((Set) target).size() + ", isPaused=" + paused + "}";
            default:
                return super.toString();
        }
    }


}
