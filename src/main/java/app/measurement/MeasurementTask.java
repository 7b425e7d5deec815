package app.measurement;

import android.os.Bundle;

/**
 * Fields are read differently for each taskType and cast without checks, so an argument set that
 * does not match its type fails with ClassCastException in run().
 */
public final class MeasurementTask implements Runnable {
   public final int taskType;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final long timestamp;
   public final Object fourthArg;

   public MeasurementTask(Object target, Object first, Object second, Object third, long timestamp, int taskType) {
      this.taskType = taskType;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
      this.timestamp = timestamp;
      this.fourthArg = target;
   }

   @Override
   public final void run() {
      int i = this.taskType;
      Object obj2 = this.thirdArg;
      Object obj3 = this.secondArg;
      Object fid = this.firstArg;
      Object fid2 = this.fourthArg;
      // The target is a ServiceContainer for type 0, a MeasurementFrontend for type 1 and a
      // ScreenTracker for any other value.
      switch (i) {
         case 0:
            String s = (String)fid;
            if (s == null) {
               AppContext appContext = ((ServiceContainer)fid2).appContext;
               String string = (String)obj3;
               appContext.getScheduler().checkThread();
               String string2 = appContext.currentScreenName;
               // Only cleared when no screen is set or the same screen is reported again
               if (string2 == null || string2.equals(string)) {
                  appContext.currentScreenName = string;
                  appContext.currentScreenInfo = null;
               }
            } else {
               // A non-null screen name always replaces both the stored name and its info,
               // whatever was stored before.
               ScreenInfo info = new ScreenInfo(this.timestamp, (String)obj2, s);
               AppContext appContext = ((ServiceContainer)fid2).appContext;
               String string = (String)obj3;
               appContext.getScheduler().checkThread();
               String string2 = appContext.currentScreenName;
               if (string2 != null) {
                  string2.equals(string);
               }
               appContext.currentScreenName = string;
               appContext.currentScreenInfo = info;
            }
            break;
         case 1:
            ((MeasurementFrontend)fid2).setUserProperty((String)fid, (String)obj3, obj2, this.timestamp);
            break;
         default:
            ScreenTracker screenTracker = (ScreenTracker)fid2;
            Bundle bundle2 = (Bundle)fid;
            ScreenInfo previousScreen = (ScreenInfo)obj3;
            ScreenInfo currentScreen = (ScreenInfo)obj2;
            // Screen name and class keys are removed so they do not reach the screen_view event;
            // this edits the caller's bundle in place, and a null bundle passes through unchanged.
            if (bundle2 != null) {
               bundle2.remove("screen_name");
               bundle2.remove("screen_class");
            }
            Bundle screenViewBundle = screenTracker.getUtils().createEvent("screen_view", bundle2, null, false);
            screenTracker.logScreenView(previousScreen, currentScreen, this.timestamp, true, screenViewBundle);
      }

   }
}
