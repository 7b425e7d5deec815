package androidx.activity;

import continuation.ContinuationAdapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.o00000O0_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import listeners.PageClickListener;

import toggles.ToggleState;

import kotlin.jvm.internal.Intrinsics;

import prefs.LauncherCallback;

import executors.SessionTask;

import shell.ThirdPageFragment;
import shell.ShellFactory;
import shell.ShellSession;

import connection.ConnectionManager;
import connection.ConnectionTask;
import connection.ConnectionWorker;
import connection.Scheduler;
import connection.Operation;
import connection.Controller;

import kotlin.jvm.functions.Function0;

import auth.AuthenticatorSelection;

// Runs one of several deferred actions on its target, selected by the index given at construction.
public final class DeferredAction implements Runnable {
    public final int caseId;
    public final Object target;

    public DeferredAction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // Ids 3, 11 and any value not listed reach the default branch, which casts the target to
        // Operation.
        switch (caseId) {
            case 0:
                ((Oooo000_2) obj).invalidateOptionsMenu();
                return;
            case 1:
                OooOo_2 pendingHolder = (OooOo_2) obj;
                Runnable runnable = pendingHolder.OooOOO0;
                if (runnable != null) {
                    runnable.run();
                    // The pending runnable runs at most once; it is cleared only after it returns,
                    // so it stays set if it throws.
                    pendingHolder.OooOOO0 = null;
                    return;
                }
                return;
            case 2:
                Oooo0_2.OooO0O0((Oooo0_2) obj);
                return;
            case 4:
                Activity activity = (Activity) obj;
                // A finishing activity is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 a plain recreate() is used.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                }
                boolean legacyRelaunch = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                Method relaunchMethod = recreation.RecreateHelper.relaunchMethod;
                // If the reflected members this path needs are missing, plain recreate() is used
                // instead.
                if ((legacyRelaunch && relaunchMethod == null) || (recreation.RecreateHelper.fallbackStopMethod == null && recreation.RecreateHelper.stopMethod == null)) {
                    activity.recreate();
                    return;
                }
                try {
                    Object token = recreation.RecreateHelper.tokenField.get(activity);
                    // A null token or activity thread falls through to plain recreate().
                    if (token != null) {
                        Object activityThread = recreation.RecreateHelper.threadField.get(activity);
                        if (activityThread != null) {
                            Application application = activity.getApplication();
                            recreation.RecreationCallbacks recreationCallbacks = new recreation.RecreationCallbacks(activity);
                            // Callbacks are registered before the relaunch so they observe it.
                            application.registerActivityLifecycleCallbacks(recreationCallbacks);
                            Handler handler = recreation.RecreateHelper.mainHandler;
                            handler.post(new common.ActionRunnable(recreationCallbacks, token, 1));
                            try {
                                // Only API 26 and 27 relaunch through the reflected method; other
                                // levels below 28 call recreate() while the callbacks are
                                // registered.
                                if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
                                    relaunchMethod.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // In finally, so the callbacks are removed even if the relaunch
                                // throws.
                                handler.post(new common.ActionRunnable(application, recreationCallbacks, 2));
                            }
                            return;
                        }
                    }
                } catch (Throwable unused) {
                    // Any failure of the reflective path falls back to a plain recreate below.
                }
                activity.recreate();
                return;
            case 5:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 6:
                o00000O0_2 lifecycleOwner = (o00000O0_2) obj;
                o00000O0_2 sharedOwner = o00000O0_2.OooOo00;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                // Pause is dispatched only when OooOOO0 is zero. Stop needs both the pause flag
                // OooOOO and OooOO0o at zero, so stop never comes before pause.
                if (lifecycleOwner.OooOOO0 == 0) {
                    lifecycleOwner.OooOOO = true;
                    lifecycleOwner.OooOOo0.handleLifecycleEvent(androidx.lifecycle.OooOo_2.ON_PAUSE);
                }
                if (lifecycleOwner.OooOO0o == 0 && lifecycleOwner.OooOOO) {
                    lifecycleOwner.OooOOo0.handleLifecycleEvent(androidx.lifecycle.OooOo_2.ON_STOP);
                    lifecycleOwner.OooOOOO = true;
                    return;
                }
                return;
            case 7:
                InputStream inputStream = (InputStream) obj;
                streams.StreamUtils.closeQuietly(inputStream);
                return;
            case 8:
                AuthenticatorSelection authenticatorSelection = (AuthenticatorSelection) obj;
                authenticatorSelection.start();
                return;
            case 9:
                tasks.TaskController taskController = (tasks.TaskController) obj;
                taskController.getClass();
                ContinuationAdapter adapter = new ContinuationAdapter(taskController, 6);
                ((queues.TaskQueue) taskController.queue).enqueue(adapter);
                return;
            case 10:
                ((CarouselLayoutManager) obj).o00Oo0();
                return;
            case 12:
                com.google.android.gms.common.api.internal.o0OOO0o_2 settleRunnable = (com.google.android.gms.common.api.internal.o0OOO0o_2) obj;
                // The flag is cleared first so the settle step can be posted again.
                settleRunnable.OooOOO = false;
                drag.DragHelper dragHelper = ((SideSheetBehavior) settleRunnable.OooOOOo).OooO;
                // While the drag helper is still settling, the step is scheduled again with the
                // same state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.OooO0O0(settleRunnable.OooOOO0);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.OooOOOo;
                // When settling ends in state 2, OooOOo receives the stored state.
                if (sideSheetBehavior.OooO0oo == 2) {
                    sideSheetBehavior.OooOOo(settleRunnable.OooOOO0);
                    return;
                }
                return;
            case 13:
                ((endicons.ClearTextDelegate) obj).animateIcon(true);
                return;
            case 14:
                endicons.DropdownDelegate dropdownDelegate = (endicons.DropdownDelegate) obj;
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                // The end icon and the cached flag both follow the popup's current visibility.
                dropdownDelegate.setEndIconChecked(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            case 15:
                ((TextInputLayout) obj).OooOOOO.requestLayout();
                return;
            case 16:
                PageClickListener listener = (PageClickListener) obj;
                listener.pendingTask.set(null);
                Map map = null;
                synchronized (listener) {
                    if (listener.markedData.isMarked()) {
                        metadata.KeyValueStore store = (metadata.KeyValueStore) listener.markedData.getReference();
                        synchronized (store) {
                            // The values are copied while holding the store's lock. The write
                            // below sees a fixed snapshot.
                            map = Collections.unmodifiableMap(new HashMap(store.values));
                        }
                        listener.markedData.set(listener.markedData.getReference(), false);
                    }
                }
                // The mark is cleared while the reference is kept. The write happens outside both
                // locks, and only when a marked snapshot was taken.
                if (map != null) {
                    persistence.WriteTarget writeTarget = (persistence.WriteTarget) listener.writeTarget;
                    ((metadata.MetadataWriter) writeTarget.writer).writeKeys((String) writeTarget.sessionId, map, listener.internal);
                    return;
                }
                return;
            case 17:
                ToggleState toggleState = (ToggleState) obj;
                boolean wasEnabled = toggleState.enabled;
                // The result is wasEnabled && !locked: an enabled, unlocked toggle stays true, and
                // every other combination gives false.
                toggleState.enabled = wasEnabled && toggleState.locked || !wasEnabled ? false : true;
                return;
            case 18:
                sync.SyncController syncController = (sync.SyncController) obj;
                syncController.setActive(false);
                return;
            case 19:
                prefs.PreferenceQueue preferenceQueue = (prefs.PreferenceQueue) obj;
                // Holding the deque's lock keeps the entries fixed while they are joined and
                // committed.
                synchronized (preferenceQueue.entries) {
                    SharedPreferences.Editor editor = preferenceQueue.preferences.edit();
                    String prefKey = preferenceQueue.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = preferenceQueue.entries.iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        // The separator follows every entry, including the last: entries "a" and
                        // "b" with "," give "a,b,". An empty deque stores "".
                        sb.append(preferenceQueue.separator);
                    }
                    // commit() writes synchronously, and it does so while the lock is held.
                    editor.putString(prefKey, sb.toString()).commit();
                }
                return;
            case 20:
                LauncherCallback launcherCallback = (LauncherCallback) obj;
                launcherCallback.intent.getAction();
                launcherCallback.resultSource.trySetResult(null);
                return;
            case 21:
                Function0 callback = (Function0) obj;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
            case 22:
                ((ThirdPageFragment) obj).refresh();
                return;
            case 23:
                ((Iterator) obj).remove();
                return;
            case 24:
                SessionTask sessionTask = (SessionTask) obj;
                try {
                    ShellSession session = ShellFactory.create();
                    // The task is submitted only when the session state is at least 1; otherwise
                    // it is dropped.
                    if (session.state >= 1) {
                        session.submit(sessionTask);
                        return;
                    }
                    return;
                } catch (IOException unused2) {
                    // A session that cannot be opened is skipped.
                    return;
                }
            case 25:
                ConnectionManager connectionManager = (ConnectionManager) obj;
                channels.Channel channel = connectionManager.channel;
                // The channel is closed only if it exists and is open, but the pending reference
                // is cleared either way.
                if (channel != null && channel.isOpen()) {
                    connectionManager.channel.close();
                }
                connectionManager.pending = null;
                return;
            case 26:
                ((ConnectionWorker) obj).process();
                return;
            default:
                Controller controller = ((Operation) obj).controller;
                Scheduler scheduler = controller.scheduler;
                // The default branch enqueues action 14 for the controller on its scheduler.
                ConnectionTask task = new ConnectionTask(controller, 14);
                ((ConnectionManager) scheduler).enqueue(task);
                return;
        }
    }
}
