/*
 * Runs one of four store lookups against the owning container's measurement store, chosen by an
 * integer type fixed at construction, and returns the result as it comes back. Each branch
 * initializes the app context, checks the store is present and passes the three string parameters
 * straight through; types 0 and 1 call queryString, while 2 and any other value call queryValue.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
   public final int taskType;
   public final String firstParam;
   public final String secondParam;
   public final String thirdParam;
   public final ServiceContainer owner;

   public ServiceCallable(ServiceContainer owner, String first, String second, String third, int taskType) {
      this.taskType = taskType;
      this.firstParam = first;
      this.secondParam = second;
      this.thirdParam = third;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      int i = this.taskType;
      String s = this.firstParam;
      String thirdParam = this.thirdParam;
      String secondParam = this.secondParam;
      ServiceContainer owner = this.owner;
      // A type outside 0 to 2 is not rejected; it falls to the default branch and runs the same
      // lookup as type 2.
      switch (i) {
         case 0: {
            owner.appContext.ensureInitialized();
            // The store is read from the context on each call rather than held by this object, so
            // each call uses whatever store the context holds at that moment.
            MeasurementStore store = owner.appContext.certCheckEntry;
            AppContext.checkNotNull(store);
            return store.queryString(s, secondParam, thirdParam);
         }
         case 1: {
            owner.appContext.ensureInitialized();
            MeasurementStore store = owner.appContext.certCheckEntry;
            AppContext.checkNotNull(store);
            return store.queryString(s, secondParam, thirdParam);
         }
         case 2: {
            owner.appContext.ensureInitialized();
            MeasurementStore store = owner.appContext.certCheckEntry;
            AppContext.checkNotNull(store);
            return store.queryValue(s, secondParam, thirdParam);
         }
         default: {
            owner.appContext.ensureInitialized();
            MeasurementStore store = owner.appContext.certCheckEntry;
            AppContext.checkNotNull(store);
            return store.queryValue(s, secondParam, thirdParam);
         }
      }
   }
}
