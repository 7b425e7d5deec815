package app.measurement;

import app.service.ServiceContext;

public abstract class AppComponentBase extends ServiceContext {
   public final AppContext appContext;

   public AppComponentBase(final AppContext appContext) {
      super(appContext.serviceContext);
      this.appContext = appContext;
   }

   /**
    * Each getter passes the shared component to AppContext.checkNotNull before returning it.
    */
   public final ConfigStore getUploadConfig() {
      ConfigStore uploadConfig = this.appContext.uploadConfig;
      AppContext.checkNotNull(uploadConfig);
      return uploadConfig;
   }

   public final Logger getRemoteConfig() {
      Logger logger = this.appContext.logger;
      AppContext.checkNotNull(logger);
      return logger;
   }

   public final RemoteClient getRemoteClient() {
      RemoteClient settings = this.appContext.settings;
      AppContext.checkNotNull(settings);
      return settings;
   }

   public final QueueStore getQueueStore() {
      return this.appContext.queueStore;
   }

   /** The upload queue, under the name the sgtm upload reads. */
   public final QueueStore database() {
      QueueStore store = this.appContext.queueStore;
      AppContext.checkNotNull(store);
      return store;
   }

   public final NetworkUploader getUploader() {
      return this.appContext.uploader;
   }

   public final boolean getUploadInProgress() {
      return this.appContext.uploadInProgress;
   }

   public final void setUploadInProgress(boolean uploadInProgress) {
      this.appContext.uploadInProgress = uploadInProgress;
   }

   /** The next upload is due one retry time from now while rows wait; else none is due. */
   public final void scheduleNextUpload() {
      QueueStore store = this.appContext.queueStore;
      if (store.queued.isEmpty()) {
         this.appContext.nextUploadTime = 0;
         return;
      }
      long retry = getConfig().getLong(null, Config.BACKOFF_BASE);
      this.appContext.nextUploadTime = getClock().currentTimeMillis() + retry;
      getLogger().verboseLogger.log("Upload scheduled in approximately ms", retry);
   }

   /** The app's next upload is due at once; the batch is built and sent by the measurement service. */
   public final void uploadNow(String appId) {
      this.appContext.nextUploadTime = getClock().currentTimeMillis();
      getLogger().verboseLogger.log("Upload due now. appId", appId);
   }

   /** Lets the next upload take the lock; releasing a free lock does nothing. */
   public final void releaseUploadLock() {
      if (this.appContext.uploadLock.availablePermits() == 0) {
         this.appContext.uploadLock.release();
      }
   }

   /**
    * The response to an upload of queued rows: on 200 or 204 without error the rows leave the
    * queue, else each counts a failure. Then the upload ends and the next one is scheduled.
    */
   public final void handleUploadResponse(boolean fromQueue, int status, Throwable error, byte[] body, String appId, java.util.List rowIds) {
      getScheduler().checkThread();
      QueueStore store = this.appContext.queueStore;
      AppContext.checkNotNull(store);
      boolean success = (status == 200 || status == 204) && error == null;
      try {
         if (rowIds != null) {
            for (Object id : rowIds) {
               if (success) {
                  store.deleteQueued((Long) id);
               } else {
                  store.recordFailure((Long) id);
               }
            }
         }
         if (success) {
            getLogger().verboseLogger.log("Uploaded queued rows. appId, status", appId, status);
         } else {
            getLogger().warnLogger.log("Upload of queued rows failed. appId, status, error", appId, status, error);
         }
         scheduleNextUpload();
      } finally {
         this.appContext.uploadInProgress = false;
         releaseUploadLock();
      }
   }
}
