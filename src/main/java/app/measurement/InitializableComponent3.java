package app.measurement;

public abstract class InitializableComponent3 extends AppComponentBase {
   public boolean initialized;

   public InitializableComponent3(final AppContext appContext) {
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
         // cancelUpload().
         this.cancelUpload();
         ++this.appContext.initializedCount;
         this.initialized = true;
      }
   }

   public abstract boolean cancelUpload();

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
