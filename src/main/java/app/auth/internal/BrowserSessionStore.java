package app.auth.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Controls access to the SharedPreferences that hold the browser sign-in session state, one
 * file per app name.
 */
public final class BrowserSessionStore {

  public static final BrowserSessionStore INSTANCE = new BrowserSessionStore();

  public static SharedPreferences getSessionPrefs(Context context, String appName) {
    // The app name is appended to the file name, so each app gets its own private preferences
    // file.
    return context.getSharedPreferences(
        "com.google.firebase.auth.internal.browserSignInSessionStore." + appName, Context.MODE_PRIVATE);
  }

  /**
   * Removes every key through one editor. apply() updates memory at once and writes to disk
   * asynchronously.
   */
  public static void clearAll(SharedPreferences prefs) {
    SharedPreferences.Editor editor = prefs.edit();
    for (String key : prefs.getAll().keySet()) {
      editor.remove(key);
    }
    editor.apply();
  }
}
