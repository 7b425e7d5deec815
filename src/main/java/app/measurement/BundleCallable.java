/*
 * Runs one of several measurement requests on demand through the owning container's app context,
 * with the request picked by an integer type fixed at construction. Every branch first initializes
 * the context; types 0 and 1 build a metadata result from a bundle payload and app metadata, while
 * any other type logs through the disabled uploader and throws.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.Callable;

import safeparcel.AbstractSafeParcelable;

public final class BundleCallable implements Callable {
   public final int taskType;
   public final AbstractSafeParcelable listener;
   public final Object payload;
   public final ServiceContainer owner;

   public BundleCallable(ServiceContainer owner, AbstractSafeParcelable listener, Object payload, int taskType) {
      this.taskType = taskType;
      this.listener = listener;
      this.payload = payload;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      int i = this.taskType;
      Object obj = this.payload;
      AbstractSafeParcelable listener = this.listener;
      ServiceContainer owner = this.owner;
      switch (i) {
         case 0:
            owner.appContext.ensureInitialized();
            // A listener that is not AppMetadata or a payload that is not a Bundle fails here with
            // ClassCastException, before any metadata is built.
            AppMetadata appMetadata = (AppMetadata)listener;
            Bundle bundle = (Bundle)obj;
            return owner.appContext.buildMetadata(bundle, appMetadata);
         case 1:
            owner.appContext.ensureInitialized();
            AppMetadata appMetadata2 = (AppMetadata)listener;
            Bundle bundle2 = (Bundle)obj;
            return owner.appContext.buildMetadata(bundle2, appMetadata2);
         default:
            owner.appContext.ensureInitialized();
            Uploader uploader = owner.appContext.disabledUploader;
            AppContext.checkNotNull(uploader);
            uploader.logUnsupported();
            uploader.context.getClass();
            // Any type other than 0 or 1 ends in this exception, so callers must only submit those
            // two types.
            throw new IllegalStateException("Unexpected call on client side");
      }
   }
}
