/*
 * Keeps the application context of the given Context, checking both the argument and the context
 * it returns with checkNotNull before storing it.
 */
package app.measurement;

import android.content.Context;

import app.util.ParcelWriter;

public final class AppContextHolder {
  public final Context appContext;

  public AppContextHolder(Context context) {
    ParcelWriter.checkNotNull(context);
    context = context.getApplicationContext();
    ParcelWriter.checkNotNull(context);
    this.appContext = context;
  }
}
