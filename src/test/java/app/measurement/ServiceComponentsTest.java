/*
 * Builds service-side components directly over an AppContext made from the shared measurement
 * object and checks each one on its own. The components are the upload scheduler clearing pending
 * upload alarms and jobs, the advertising-id store, the Play Store version gate, config callables
 * and the config cache, service callables, and the telemetry rate limit on BatchUploader. Where a
 * result depends on the Play Store, installPlayStore first registers that package with the given
 * version code in Robolectric's package manager.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzm;
import com.google.android.gms.internal.measurement.zzx;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service-side components: upload cancelling, advertising id, remote config objects, Play Store check, telemetry. */
@RunWith(RobolectricTestRunner.class)
public class ServiceComponentsTest extends MeasurementTestBase {
    @Test
    public void initializingTheSchedulerCancelsAlarmAndJob() {
        // An alarm for the upload broadcast and a job are registered first, so initialize() has
        // something to cancel.
        Intent upload = new Intent().setClassName(app, "com.google.android.gms.measurement.AppMeasurementReceiver")
                .setAction("com.google.android.gms.measurement.UPLOAD");
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.ELAPSED_REALTIME, 60000, PendingIntent.getBroadcast(app, 0, upload, PendingIntent.FLAG_IMMUTABLE));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job id is the hashCode of "measurement" followed by the package name, and the
        // scheduler must report the same id.
        int id = ("measurement" + app.getPackageName()).hashCode();
        jobs.schedule(new JobInfo.Builder(id, new ComponentName(app, "x.UploadJob")).setMinimumLatency(1000).build());

        UploadScheduler scheduler = new UploadScheduler(new AppContext(measurement));
        scheduler.initialize();

        assertEquals(id, scheduler.getJobId());
        // Both lists are empty afterwards, so initialize() has removed the matching alarm and the
        // job with that id.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }

    @Test
    public void advertisingIdFallsBackAndIsHashed() {
        AdIdStore ids = new AdIdStore(new AppContext(measurement));
        Object[] results = new Object[3];
        // Both calls run on the worker, and their results go into an array because lambda captures
        // must be effectively final.
        onWorker(() -> {
            results[0] = ids.getHashedAdId("app", false);
            results[1] = ids.getAdIdInfo("app");
        });
        // With no Play Store installed, getHashedAdId returns the fixed value shown, getAdIdInfo
        // returns the fallback pair with false, and nothing is cached.
        assertEquals("9F89C84A559F573636A47FF8DAED0D33", results[0]);
        assertEquals(new Pair<>("00000000-0000-0000-0000-000000000000", false), results[1]);
        assertTrue(ids.adIdCache.isEmpty());

        // Once a Play Store package exists, the lookup returns an empty id with false and caches
        // that entry under the app id.
        installPlayStore(1);
        onWorker(() -> results[2] = ids.getAdIdInfo("app"));
        assertEquals(new Pair<>("", false), results[2]);
        assertEquals("", ids.adIdCache.get("app").adId);
    }

    @Test
    public void installReferrerNeedsARecentPlayStore() {
        // The check compares the installed Play Store version code with a threshold: no package or
        // 80837299 is rejected, and 80837300 is accepted.
        InstallReferrerPlayStoreCheck check = new InstallReferrerPlayStoreCheck(new AppContext(measurement));
        assertFalse(check.isPlayStoreCompatible());
        installPlayStore(80837299);
        assertFalse(check.isPlayStoreCompatible());
        installPlayStore(80837300);
        assertTrue(check.isPlayStoreCompatible());
    }

    @Test
    public void remoteConfigAndAppMetadataObjects() throws Exception {
        MeasurementService config = new MeasurementService(new AppContext(measurement));
        // With argument 0, ConfigCallable returns an object named internal.remoteConfig built from
        // the package's config values, which yields null for a key that is not configured.
        config.configValues.put("com.a", Map.of("x", "1"));
        zzm remoteConfig = (zzm) new ConfigCallable(config, "com.a", 0).call();
        assertEquals("internal.remoteConfig", remoteConfig.name);
        assertEquals("1", remoteConfig.zza("x"));
        assertNull(remoteConfig.zza("y"));

        // With argument 1, it returns app metadata holding the platform, the package name and a
        // fixed gmp_version.
        zzx metadata = (zzx) new ConfigCallable(config, "com.a", 1).call();
        assertEquals(Map.of("platform", "android", "package_name", "com.a", "gmp_version", 118003L), metadata.zza());
    }

    @Test
    public void scriptRuntimeIsSetUpFromTheStoredConfigOnCacheMiss() throws Exception {
        MeasurementService config = new MeasurementService(new AppContext(measurement));
        // Script bytes stored for com.a make a cache miss build a runtime from them, with one
        // script per line; a package with no stored config gives null.
        config.appContext.certCheckEntry.configs.put("com.a", "run()\nstop()".getBytes("UTF-8"));
        zzb runtime = (zzb) config.configCache.get("com.a");
        assertEquals(List.of("run()", "stop()"), runtime.scripts);
        assertEquals("internal.remoteConfig", ((zzm) runtime.objects.get("internal.remoteConfig").call()).name);
        assertNull(config.configCache.get("com.b"));
    }

    @Test
    public void serviceCallsAnswerFromTheStoreAndRefuseOthers() {
        AppContext service = new AppContext(measurement);
        ServiceContainer container = new ServiceContainer(service);
        // Two attributes are stored, but for the argument sc only score comes back, as one parcel
        // with value 3.
        service.certCheckEntry.userAttributes.put("com.a", List.of(
                new UserAttributeRecord("com.a", "app", "score", 5L, 3L), new UserAttributeRecord("com.a", "app", "level", 5L, "x")));
        List<?> found = (List<?>) new ServiceCallable(container, "com.a", "app", "sc", 2).call();
        assertEquals(3L, ((UserAttributeParcel) found.get(0)).getValue());
        assertEquals(1, found.size());
        // BundleCallable with argument 2 must throw IllegalStateException with exactly this
        // message.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> new BundleCallable(container, null, null, 2).call());
        assertEquals("Unexpected call on client side", refused.getMessage());
    }

    @Test
    public void telemetryIsTriedAtMostOncePerHalfHour() {
        // The singleton is reset first so that a lastUploadTime left by an earlier test cannot
        // affect this one.
        BatchUploader.instance = null;
        BatchUploader uploader = BatchUploader.getInstance(measurement);
        uploader.uploadBatch(1, 2, 100L, 200L);
        long first = SystemClock.elapsedRealtime();
        assertEquals(first, uploader.lastUploadTime.get());
        // Ten minutes later the second upload is skipped and the time stays the same; after 21
        // more minutes, 31 in all, the third upload goes through and records the new elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        uploader.uploadBatch(1, 2, 100L, 200L);
        assertEquals(first, uploader.lastUploadTime.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21));
        uploader.uploadBatch(1, 2, 100L, 200L);
        assertEquals(SystemClock.elapsedRealtime(), uploader.lastUploadTime.get());
    }

    private void installPlayStore(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
