/*
 * Hooks activity lifecycle events for one of two jobs, fixed at construction. With a
 * MeasurementFrontend it turns create, resume, pause, save and destroy into screen-tracking work:
 * it updates ScreenTracker and SessionController state, using the tracker's lock, and posts
 * follow-up tasks to their schedulers, so most logging happens later when those tasks run. Without
 * arguments it reads each created activity's launch intent, skips message ids it has already seen
 * and, when the intent carries notification analytics data with the enabled flag set, logs
 * campaign and notification events. Start and stop are ignored in both modes.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.CampaignReporter;

import com.google.android.gms.internal.measurement.zzeb;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;

import app.common.AppInstance;

import app.measurement2.ConditionalPropertyApi;

/**
 * Lifecycle callbacks with two behaviours chosen by kind; target is a MeasurementFrontend for kind 0 and
 * a queue of seen message ids for kind 1.
 */
public final class ActivityScreenCallbacks implements Application.ActivityLifecycleCallbacks {
    // 0: screen tracking for measurement, 1: tracking of opened notifications
    public final int kind;
    /**
     * Its runtime type follows kind: the kind-0 helpers cast it to MeasurementFrontend and the
     * other branch casts it to Queue, so a mismatched pair fails with ClassCastException in the
     * first callback that casts.
     */
    public final Object target;

    public ActivityScreenCallbacks() {
        this.kind = 1;
        // 10 is only the initial ArrayDeque capacity; the deque grows as ids are added.
        this.target = new ArrayDeque(10);
    }

    public ActivityScreenCallbacks(MeasurementFrontend consentChange) {
        this.kind = 0;
        this.target = consentChange;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Kind 0 wraps the activity with zzeb.zza and delegates; any other kind takes the
        // notification path below.
        switch (this.kind) {
            case 0:
                handleActivityCreated(zzeb.zza(activity), bundle);
                return;
            default:
                Intent intent = activity.getIntent();
                if (intent != null) {
                    Object obj = this.target;
                    Bundle analyticsData = null;
                    try {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // The google-prefixed key is tried first, and the plain message_id key
                            // is the fallback.
                            String messageId = extras.getString("google.message_id");
                            if (messageId == null) {
                                messageId = extras.getString("message_id");
                            }
                            // a message that was already handled is skipped
                            if (!TextUtils.isEmpty(messageId)) {
                                if (((Queue) obj).contains(messageId)) {
                                    return;
                                }
                                ((Queue) obj).add(messageId);
                            }
                            // The analytics data is read only after the id check, so a duplicate
                            // returns before any event is logged.
                            analyticsData = extras.getBundle("gcm.n.analytics_data");
                        }
                    } catch (RuntimeException ignored) {
                    }
                    // Any RuntimeException while reading the extras is swallowed, and because
                    // analyticsData is assigned last it stays null, so nothing is logged. Logging
                    // needs google.c.a.e to be exactly "1"; for example "true" or a missing value
                    // skips all of it.
                    if (analyticsData != null && "1".equals(analyticsData.getString("google.c.a.e"))) {
                        // With google.c.a.tc also "1", setUserProperty gets the campaign id and
                        // "fcm", and a _cmp event carries source, medium and campaign. If
                        // AppInstance has no ConditionalPropertyApi this part is skipped, but the
                        // _no event below still runs.
                        if ("1".equals(analyticsData.getString("google.c.a.tc"))) {
                            ConditionalPropertyApi conditionalPropertyApi = AppInstance.getInstance().get(ConditionalPropertyApi.class);
                            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                            if (conditionalPropertyApi != null) {
                                String campaignId = analyticsData.getString("google.c.a.c_id");
                                conditionalPropertyApi.setUserProperty(campaignId, "fcm");
                                Bundle campaignParams = new Bundle();
                                campaignParams.putString("source", "Firebase");
                                campaignParams.putString("medium", "notification");
                                campaignParams.putString("campaign", campaignId);
                                conditionalPropertyApi.logEvent("fcm", "_cmp", campaignParams);
                            }
                        } else {
                            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                        }
                        // Reached whenever the enabled flag is set, whether or not the campaign
                        // branch ran.
                        messaging.NotificationLogger.logEvent("_no", analyticsData);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only kind 0 reacts here; destroy, pause, resume and save do nothing for the notification
        // kind.
        switch (this.kind) {
            case 0:
                clearScreenFor(zzeb.zza(activity));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                handleActivityPaused(zzeb.zza(activity));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                handleActivityResumed(zzeb.zza(activity));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                saveScreenState(zzeb.zza(activity), bundle);
                return;
            default:
                return;
        }
    }

    /**
     * Runs on destroy. It clears resumedActivity only if that is still this activity, so an
     * activity resumed since then is not cleared. With the screen service enabled it also drops
     * the ScreenInfo cached under this activity's zza.
     */
    public final void clearScreenFor(zzeb activityInfo) {
        MeasurementFrontend consentChange = (MeasurementFrontend) this.target;
        ScreenTracker screenTracker = consentChange.getScreenTracker();
        synchronized (screenTracker.lock) {
            if (Objects.equals(screenTracker.resumedActivity, activityInfo)) {
                screenTracker.resumedActivity = null;
            }
        }
        if (screenTracker.getConfig().isScreenServiceEnabled()) {
            screenTracker.screensByActivity.remove(Integer.valueOf(activityInfo.zza));
        }
    }

    public final void handleActivityCreated(zzeb activityInfo, Bundle bundle) {
        Uri uri;
        Object obj = this.target;
        try {
            ((MeasurementFrontend) obj).getLogger().verboseLogger.log("onActivityCreated");
            Intent intent = activityInfo.zzc;
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null && data.isHierarchical()) {
                    uri = data;
                } else {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        String referralUrl = extras.getString("com.android.vending.referral_url");
                        if (TextUtils.isEmpty(referralUrl)) {
                            uri = null;
                        } else {
                            uri = Uri.parse(referralUrl);
                        }
                    } else {
                        uri = null;
                    }
                }
                if (uri != null && uri.isHierarchical()) {
                    ((MeasurementFrontend) obj).getUtils();
                    String source = ExposureHelper.isSearchIntent(intent) ? "gs" : "auto";
                    String queryParameter = uri.getQueryParameter("referrer");
                    // A null saved-state bundle means a fresh creation rather than a recreation,
                    // which CampaignReporter receives as newInstance; the report is posted to the
                    // scheduler, not run here.
                    boolean newInstance = bundle == null;
                    ((MeasurementFrontend) obj).getScheduler().post(new CampaignReporter(this, newInstance, uri, source, queryParameter));
                    return;
                }
                return;
            }
        } catch (RuntimeException e) {
            ((MeasurementFrontend) obj).getLogger().errorLogger.log("Throwable caught in onActivityCreated", e);
        } finally {
            ((MeasurementFrontend) obj).getScreenTracker().restoreScreenState(activityInfo, bundle);
        }
    }

    /**
     * Marks the tracker paused under its lock, then schedules the screen's end. With the screen
     * service disabled it clears currentScreen and posts a DispatchTask with 1. With it enabled it
     * first moves currentScreen into previousScreen, so the next updateCurrentScreen can still
     * report the screen being left, and posts a DelayedTask with this activity's screen. Each task
     * is stamped with the elapsedRealtime read here, not with the time it runs. The session
     * controller then gets an ActivityLifecycleTask with 1, the counterpart of the 0 posted on
     * resume.
     */
    public final void handleActivityPaused(zzeb activityInfo) {
        Object obj = this.target;
        ScreenTracker screenTracker = ((MeasurementFrontend) obj).getScreenTracker();
        synchronized (screenTracker.lock) {
            screenTracker.resumed = false;
            screenTracker.paused = true;
        }
        screenTracker.getClock().getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!screenTracker.getConfig().isScreenServiceEnabled()) {
            screenTracker.currentScreen = null;
            screenTracker.getScheduler().post(new DispatchTask(screenTracker, elapsedRealtime, 1));
        } else {
            ScreenInfo screenFor = screenTracker.getScreenFor(activityInfo);
            screenTracker.previousScreen = screenTracker.currentScreen;
            screenTracker.currentScreen = null;
            screenTracker.getScheduler().post(new DelayedTask(screenTracker, screenFor, elapsedRealtime));
        }
        SessionController serviceScheduler = ((MeasurementFrontend) obj).getSessionController();
        serviceScheduler.getClock().getClass();
        long elapsedNow = SystemClock.elapsedRealtime();
        serviceScheduler.getScheduler().post(new ActivityLifecycleTask(serviceScheduler, elapsedNow, 1));
    }

    /**
     * Writes the cached ScreenInfo's id, name and referrer name into a nested bundle under the key
     * that restoreScreenState reads back into screensByActivity. Nothing is written when the
     * service is disabled, the bundle is null or nothing was cached.
     */
    public final void saveScreenState(zzeb activityInfo, Bundle bundle) {
        ScreenTracker screenTracker = ((MeasurementFrontend) this.target).getScreenTracker();
        if (screenTracker.getConfig().isScreenServiceEnabled() && bundle != null) {
            ScreenInfo screenInfo = (ScreenInfo) screenTracker.screensByActivity.get(Integer.valueOf(activityInfo.zza));
            if (screenInfo != null) {
                Bundle screenState = new Bundle();
                screenState.putLong("id", screenInfo.id);
                screenState.putString("name", screenInfo.name);
                screenState.putString("referrer_name", screenInfo.referrerName);
                bundle.putBundle("com.google.app_measurement.screen_service", screenState);
            }
        }
    }

    /**
     * Posts the session's ActivityLifecycleTask with 0 before touching any screen state.
     */
    public final void handleActivityResumed(zzeb activityInfo) {
        MeasurementFrontend consentChange = (MeasurementFrontend) this.target;
        SessionController serviceScheduler = consentChange.getSessionController();
        serviceScheduler.getClock().getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        serviceScheduler.getScheduler().post(new ActivityLifecycleTask(serviceScheduler, elapsedRealtime, 0));
        ScreenTracker screenTracker = consentChange.getScreenTracker();
        String activityName = activityInfo.zzb;
        // Java monitors are reentrant, so the inner block on the same lock does not block. An
        // activity other than the recorded one becomes resumedActivity and clears paused. With the
        // service enabled, this also drops overrideScreen, and a ScreenStateTask with 1 clears
        // appScreen. Resuming the same activity again keeps any override.
        synchronized (screenTracker.lock) {
            screenTracker.resumed = true;
            if (!Objects.equals(activityInfo, screenTracker.resumedActivity)) {
                synchronized (screenTracker.lock) {
                    screenTracker.resumedActivity = activityInfo;
                    screenTracker.paused = false;
                }
                if (screenTracker.getConfig().isScreenServiceEnabled()) {
                    screenTracker.overrideScreen = null;
                    screenTracker.getScheduler().post(new ScreenStateTask(screenTracker, 1));
                }
            }
        }
        // Service disabled: currentScreen takes overrideScreen, which may be null, and a
        // ScreenStateTask with 0 copies appScreen into activeScreen; no screen view is produced on
        // this path.
        if (!screenTracker.getConfig().isScreenServiceEnabled()) {
            screenTracker.currentScreen = screenTracker.overrideScreen;
            screenTracker.getScheduler().post(new ScreenStateTask(screenTracker, 0));
            return;
        }
        // Service enabled: the cached or override screen becomes current through
        // updateCurrentScreen, which posts the view logging. zzb supplies the referrer name if the
        // screen lacks one.
        ScreenInfo screenFor = screenTracker.getScreenFor(activityInfo);
        screenTracker.updateCurrentScreen(activityName, screenFor, false);
        // The ad exposure tracker then gets a DispatchTask with 0, stamped with the resume time.
        AdExposureTracker hostActivityFragment = screenTracker.context.adExposureTracker;
        MeasurementContext.checkNotNull(hostActivityFragment);
        hostActivityFragment.getClock().getClass();
        long elapsedNow = SystemClock.elapsedRealtime();
        hostActivityFragment.getScheduler().post(new DispatchTask(hostActivityFragment, elapsedNow, 0));
    }
}
