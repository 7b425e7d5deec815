/*
 * Cancels pending upload triggers for the app: an alarm aimed at the measurement receiver with the
 * upload action, and a scheduler job whose id comes from the package name. onInitialize() does
 * this at start-up; unscheduleUpload() does it again later and also clears the job store. Both
 * system services are looked up by name and skipped when absent.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.zzcy;

public final class UploadScheduler extends AppComponent {
   public Integer jobId;
   public final AlarmManager alarmManager = (AlarmManager)this.getContext().getSystemService("alarm");
   public JobStoreImpl store;

   public UploadScheduler(final AppContext appContext) {
      super(appContext);
   }

   @Override
   public final boolean onInitialize() {
      if (this.alarmManager != null) {
         Context ctx = this.getContext();
         // Cancelling matches by intent, so this class name and action must equal those of the
         // intent the alarm was set with.
         Intent scheduleIntent = (new Intent()).setClassName(ctx, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD");
         this.alarmManager.cancel(zzcy.zza(ctx, 0, scheduleIntent, zzcy.zza));
      }

      JobScheduler jobScheduler = (JobScheduler)this.getContext().getSystemService("jobscheduler");
      if (jobScheduler != null) {
         int id = this.getJobId();
         jobScheduler.cancel(id);
      }

      return false;
   }

   public final void unscheduleUpload() {
      // Unlike onInitialize(), this throws before initialize() has run.
      this.checkInitialized();
      this.getLogger().infoLogger.log("Unscheduling upload");
      if (this.alarmManager != null) {
         Context ctx = this.getContext();
         Intent scheduleIntent = (new Intent()).setClassName(ctx, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD");
         this.alarmManager.cancel(zzcy.zza(ctx, 0, scheduleIntent, zzcy.zza));
      }

      // The job store is cleared here but not in onInitialize().
      this.getJobStore().clear();
      JobScheduler jobScheduler = (JobScheduler)this.getContext().getSystemService("jobscheduler");
      if (jobScheduler != null) {
         int id = this.getJobId();
         jobScheduler.cancel(id);
      }

   }

   /**
    * Computed once and cached: the hash of "measurement" joined to the package name with no
    * separator, so package p gives "measurementp".hashCode().
    */
   public final int getJobId() {
      if (this.jobId == null) {
         String name = (new StringBuilder("measurement")).append(this.getContext().getPackageName()).toString();
         this.jobId = name.hashCode();
      }

      return this.jobId;
   }

   /**
    * Created lazily on first use from this component, its service context and 1, then reused.
    */
   public final JobStore getJobStore() {
      if (this.store == null) {
         this.store = new JobStoreImpl(this, this.appContext.serviceContext, 1);
      }

      return this.store;
   }
}
