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
}
