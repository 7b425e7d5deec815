/*
 * Binds a sign-in loader to lifecycle observation. The constructor registers the instance as the
 * loader's only listener, and the overridden hooks start, stop and reset the loader. The owner and
 * observer fields are kept so reattach can register the same observer again, and they are cleared
 * when an observer is removed.
 */
package app.loader;

import app.asynctask.AsyncTaskBase;
import app.asynctask.LoaderListener;
import app.asynctask.TaskRunner;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.o0OO00O_2;

import signin.SignInHubCall;

import display.MessageDisplay;

public final class LoaderInfo extends o0OO00O_2 implements LoaderListener {
    public LifecycleOwner owner;
    public RequestQueue observer;
    public final int id;
    /**
     * Always null.
     */
    public final Bundle args = null;
    public final AsyncTaskBase loader;
    public AsyncTaskBase pendingLoader;

    /**
     * Throws IllegalStateException if the loader already has a callback, so a loader serves only
     * one LoaderInfo. The id is fixed at 0 on both sides.
     */
    public LoaderInfo(SignInHubCall signInHubCall) {
        id = 0;
        loader = signInHubCall;
        pendingLoader = null;
        if (signInHubCall.callback == null) {
            signInHubCall.callback = this;
            signInHubCall.id = 0;
            return;
        }
        throw new IllegalStateException("There is already a listener registered");
    }

    @Override
    public final void OooO(Object obj) {
        super.OooO(obj);
        // Once the value is passed on, any pending loader goes back to its reset flags and is
        // dropped.
        AsyncTaskBase asyncTaskBase = pendingLoader;
        if (asyncTaskBase != null) {
            asyncTaskBase.reset = true;
            asyncTaskBase.started = false;
            asyncTaskBase.abandoned = false;
            asyncTaskBase.contentChanged = false;
            pendingLoader = null;
        }
    }

    @Override
    public final void OooO0o() {
        // Marks the loader started, drops leftover semaphore permits and cancels current work
        // before running a fresh TaskRunner, so each start runs on a new runner.
        AsyncTaskBase asyncTaskBase = loader;
        asyncTaskBase.started = true;
        asyncTaskBase.reset = false;
        asyncTaskBase.abandoned = false;
        SignInHubCall signInHubCall = (SignInHubCall) asyncTaskBase;
        signInHubCall.semaphore.drainPermits();
        signInHubCall.cancel();
        signInHubCall.pendingTask = new TaskRunner(signInHubCall);
        signInHubCall.executePending();
    }

    @Override
    public final void OooO0oO() {
        // Only clears the started flag; running work is not cancelled here.
        loader.started = false;
    }

    @Override
    public final void OooO0oo(Observer removed) {
        super.OooO0oo(removed);
        // With both fields cleared, reattach does nothing until they are set again.
        owner = null;
        observer = null;
    }

    /**
     * Removes the stored observer and adds it again on the stored owner; does nothing if either
     * one is null.
     */
    public final void reattach() {
        LifecycleOwner lifecycleOwner = owner;
        RequestQueue observerWrapper = observer;
        if (lifecycleOwner != null && observerWrapper != null) {
            super.OooO0oo(observerWrapper);
            OooO0Oo(lifecycleOwner, observerWrapper);
        }
    }

    @Override
    public final String toString() {
        // Produces text such as LoaderInfo{1b6d3586 #0 : <loader class>}}, where the hex part is
        // the identity hash.
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(id);
        sb.append(" : ");
        MessageDisplay.appendClassName(loader, sb);
        sb.append("}}");
        return sb.toString();
    }
}
