package app.measurement;

public abstract class AppComponent extends AppComponentBase {
   public boolean initialized;

   public AppComponent(final AppContext appContext) {
      super(appContext);
      // Counted at construction and compared against initializedCount, which initialize() raises.
      this.appContext.initCount++;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // Runs before the flag is set, so checkInitialized() would still throw inside
         // onInitialize().
         this.onInitialize();
         ++this.appContext.initializedCount;
         this.initialized = true;
      }
   }

   public abstract boolean onInitialize();

   /** Throws unless called on the measurement worker. */
   public final void assertOnWorkerThread() {
      this.appContext.refresh();
   }

   /** The hub this component belongs to. */
   public final AppContext appContext(boolean forWrite) {
      return this.appContext;
   }

   /** Runs the store write on the worker after the tasks queued before it. */
   public final void enqueue(Runnable task) {
      this.getScheduler().post(task);
   }
}
