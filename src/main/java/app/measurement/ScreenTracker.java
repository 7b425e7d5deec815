/*
 * Tracks which screen is showing and turns screen changes into view events. Lifecycle callbacks
 * set resumed, paused and resumedActivity under lock and swap the volatile currentScreen,
 * previousScreen and overrideScreen. They then post ScreenChangeTask, ScreenStateTask and similar
 * work to the scheduler, where logScreenView and ScreenStateTask update activeScreen and
 * appScreen. screensByActivity holds one ScreenInfo per activity key, filled lazily by
 * getScreenFor or from saved state by restoreScreenState. The config's screen-service switch
 * decides which of these paths runs.
 */
package app.measurement;

import tasks.IndexedRunnable;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzeb;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.util.ParcelWriter;

public final class ScreenTracker extends InitializableComponent {
    public volatile ScreenInfo currentScreen;
    public volatile ScreenInfo overrideScreen;
    public volatile ScreenInfo previousScreen;
    public ScreenInfo appScreen;
    public ScreenInfo activeScreen;
    public final Object lock = new Object();
    /**
     * Keyed by Integer.valueOf of the activity's zzeb zza value.
     */
    public final ConcurrentHashMap screensByActivity = new ConcurrentHashMap();
    public boolean resumed;
    public volatile boolean paused;
    public zzeb resumedActivity;

    public ScreenTracker(MeasurementContext measurementContext) {
        super(measurementContext);
    }

    /**
     * With true it falls back to appScreen when no screen is active; with false it returns
     * activeScreen even when that is null.
     */
    public final ScreenInfo getCurrentScreen(boolean includeAppScreen) {
        checkInitialized();
        checkThread();
        if (!includeAppScreen) {
            return this.activeScreen;
        }
        ScreenInfo screenInfo = this.activeScreen;
        return screenInfo != null ? screenInfo : this.appScreen;
    }

    public final void restoreScreenState(zzeb activityInfo, Bundle bundle) {
        if (!getConfig().isScreenServiceEnabled() || bundle == null) {
            return;
        }
        Bundle savedScreen = bundle.getBundle("com.google.app_measurement.screen_service");
        if (savedScreen == null) {
            return;
        }
        this.screensByActivity.put(Integer.valueOf(activityInfo.zza), new ScreenInfo(savedScreen.getLong("id"), savedScreen.getString("name"), savedScreen.getString("referrer_name")));
    }

    /**
     * Logs a _vs event when the screen differs from lastScreen, then makes it the active screen.
     * Screens count as equal only when id, referrerName and name all match; a null lastScreen
     * always counts as a change.
     */
    public final void logScreenView(ScreenInfo screen, ScreenInfo lastScreen, long elapsedTime, boolean endPrevious, Bundle bundle) {
        boolean changed;
        checkThread();
        if (lastScreen != null) {
            long screenId = screen.id;
            changed = (lastScreen.id == screenId && Objects.equals(lastScreen.referrerName, screen.referrerName) && Objects.equals(lastScreen.name, screen.name)) ? false : true;
        } else {
            changed = true;
        }
        // Ending the previous screen needs both the flag and an existing activeScreen, so the
        // first view never ends anything.
        boolean endActive = endPrevious && this.activeScreen != null;
        if (changed) {
            // The caller's bundle is copied, so the added parameters never change it.
            Bundle eventParams = bundle != null ? new Bundle(bundle) : new Bundle();
            ExposureHelper.addScreenParams(screen, eventParams, true);
            if (lastScreen != null) {
                String previousName = lastScreen.name;
                if (previousName != null) {
                    eventParams.putString("_pn", previousName);
                }
                String previousReferrer = lastScreen.referrerName;
                if (previousReferrer != null) {
                    eventParams.putString("_pc", previousReferrer);
                }
                eventParams.putLong("_pi", lastScreen.id);
            }
            if (endActive) {
                SessionState sessionState = getSessionController().sessionState;
                // Time since the session's lastTime is attached only when positive, and lastTime
                // advances either way; for example lastTime 1000 and elapsedTime 4000 add 3000.
                long sinceLast = elapsedTime - sessionState.lastTime;
                sessionState.lastTime = elapsedTime;
                if (sinceLast > 0) {
                    getUtils().addElapsedTime(eventParams, sinceLast);
                }
            }
            if (!getConfig().isScreenServiceEnabled()) {
                eventParams.putLong("_mst", 1L);
            }
            String origin = screen.fromApp ? "app" : "auto";
            getClock().getClass();
            long currentTimeMillis = System.currentTimeMillis();
            long timestamp = screen.timestamp;
            // App-origin screens with a nonzero timestamp are logged at that time; all others use
            // the current wall clock.
            if (screen.fromApp && timestamp != 0) {
                currentTimeMillis = timestamp;
            }
            getTracker().logEvent(origin, "_vs", eventParams, currentTimeMillis);
        }
        // The old activeScreen is flushed before it is replaced, even when no event was logged
        // because the screen was unchanged.
        if (endActive) {
            flushScreen(this.activeScreen, true, elapsedTime);
        }
        this.activeScreen = screen;
        if (screen.fromApp) {
            this.appScreen = screen;
        }
        MeasurementWrapper wrapper = getMeasurementWrapper();
        wrapper.checkThread();
        wrapper.checkInitialized();
        wrapper.runOnService(new IndexedRunnable(19, wrapper, screen));
    }

    /**
     * The last screen is currentScreen, or previousScreen when a pause has cleared currentScreen.
     * A screen without a referrerName is rebuilt with one from getScreenName(activityName), or
     * with null if no name is given. Logging is posted as a ScreenChangeTask stamped with the
     * elapsedRealtime of this call.
     */
    public final void updateCurrentScreen(String activityName, ScreenInfo screen, boolean endPrevious) {
        ScreenInfo lastScreen = this.currentScreen;
        if (lastScreen == null) {
            lastScreen = this.previousScreen;
        }
        if (screen.referrerName == null) {
            screen = new ScreenInfo(screen.name, activityName != null ? getScreenName(activityName) : null, screen.id, screen.fromApp, screen.timestamp);
        }
        this.previousScreen = this.currentScreen;
        this.currentScreen = screen;
        getClock().getClass();
        getScheduler().post(new ScreenChangeTask(this, screen, lastScreen, SystemClock.elapsedRealtime(), endPrevious));
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    /**
     * Flushes ad exposure at the current elapsed time, then passes the pending flag, endSession
     * and elapsedTime to the session state; pendingSend is cleared only when that update returns
     * true.
     */
    public final void flushScreen(ScreenInfo screen, boolean endSession, long elapsedTime) {
        MeasurementContext measurementContext = this.context;
        AdExposureTracker hostActivityFragment = measurementContext.adExposureTracker;
        MeasurementContext.checkNotNull(hostActivityFragment);
        getClock().getClass();
        hostActivityFragment.flushExposure(SystemClock.elapsedRealtime());
        boolean pending = screen != null && screen.pendingSend;
        if (getSessionController().sessionState.update(pending, endSession, elapsedTime)) {
            if (screen != null) {
                screen.pendingSend = false;
            }
        }
    }

    /**
     * Returns the last dot-separated segment, cut to the configured int limit; for example
     * a.b.MainActivity with a limit of 5 gives MainA. A string made only of dots splits to an
     * empty array and yields an empty string.
     */
    public final String getScreenName(String className) {
        if (className == null) {
            return "Activity";
        }
        String[] parts = className.split("\\.");
        String lastPart = parts.length > 0 ? parts[parts.length - 1] : "";
        return lastPart.length() > getConfig().getIntSetting(null, false) ? lastPart.substring(0, getConfig().getIntSetting(null, false)) : lastPart;
    }

    /**
     * On first use, creates and caches a ScreenInfo with a generated id, a null name and the short
     * activity name as referrerName. The cache is filled even when overrideScreen is set; the
     * override then wins.
     */
    public final ScreenInfo getScreenFor(zzeb activityInfo) {
        ParcelWriter.checkNotNull(activityInfo);
        ScreenInfo screenInfo = (ScreenInfo) this.screensByActivity.get(Integer.valueOf(activityInfo.zza));
        if (screenInfo == null) {
            screenInfo = new ScreenInfo(getUtils().generateScreenId(), null, getScreenName(activityInfo.zzb));
            this.screensByActivity.put(Integer.valueOf(activityInfo.zza), screenInfo);
        }
        ScreenInfo override = this.overrideScreen;
        return override != null ? override : screenInfo;
    }
}
