/*
 * Carries one deferred measurement action as a Runnable, holding up to three loosely typed
 * arguments, a timestamp and a target whose type depends on the task type. Type 0 records the
 * current screen name and optional screen details on the container's app context, type 1 forwards
 * a user property with its timestamp, and any other type logs a screen_view event through a screen
 * tracker. For type 0, the scheduler's checkThread call runs before the screen state is read or
 * written.
 */
package app.measurement;

import android.os.Bundle;

public final class MeasurementTask implements Runnable {
   public final int taskType;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final long timestamp;
   public final Object fourthArg;

   /**
    * The target is passed first but stored as fourthArg; the caller must pair it with the matching
    * taskType, or the cast in run fails.
    */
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
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      Object target = this.fourthArg;
      // The target is a ServiceContainer for type 0, a MeasurementFrontend for type 1 and a
      // ScreenTracker for any other value.
      switch (i) {
         case 0:
            String s = (String)first;
            if (s == null) {
               AppContext appContext = ((ServiceContainer)target).appContext;
               String string = (String)second;
               appContext.getScheduler().checkThread();
               String string2 = appContext.currentScreenName;
               // Only cleared when no screen is set or the same screen is reported again
               if (string2 == null || string2.equals(string)) {
                  appContext.currentScreenName = string;
                  appContext.currentScreenInfo = null;
               }
            } else {
               // A non-null first argument builds a ScreenInfo from the timestamp, the third
               // argument and that name, and this branch always replaces both the stored screen
               // name and the screen info.
               ScreenInfo info = new ScreenInfo(this.timestamp, (String)third, s);
               AppContext appContext = ((ServiceContainer)target).appContext;
               String string = (String)second;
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
            ((MeasurementFrontend)target).setUserProperty((String)first, (String)second, third, this.timestamp);
            break;
         default:
            ScreenTracker screenTracker = (ScreenTracker)target;
            Bundle bundle2 = (Bundle)first;
            ScreenInfo previousScreen = (ScreenInfo)second;
            ScreenInfo currentScreen = (ScreenInfo)third;
            // screen_name and screen_class are removed from the caller's own bundle before the
            // event is built, so that bundle is changed in place.
            if (bundle2 != null) {
               bundle2.remove("screen_name");
               bundle2.remove("screen_class");
            }
            Bundle screenViewBundle = screenTracker.getUtils().createEvent("screen_view", bundle2, null, false);
            screenTracker.logScreenView(previousScreen, currentScreen, this.timestamp, true, screenViewBundle);
      }

   }
}
