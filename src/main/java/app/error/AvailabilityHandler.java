/*
 * Shows an error notification when a services availability check returns one of a fixed set of
 * statuses, triggered by a message whose code is 1. The handler runs on the calling thread's
 * looper, or on the main looper if that thread has none. It keeps the application context rather
 * than the given one.
 */
package app.error;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.base.zau;

public final class AvailabilityHandler extends zau {
    public final Availability apiAvailability;
    public final Context appContext;

    public AvailabilityHandler(Availability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.apiAvailability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Any other message code is ignored.
        if (message.what != 1) {
            return;
        }
        Availability availability = this.apiAvailability;
        Context context = this.appContext;
        int status = availability.checkAvailability(context, ServicesInfo.versionCode);
        // Only these status codes lead to an error notification.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getErrorResolutionIntent(status, context, "n");
            // The pending intent is immutable, and FLAG_UPDATE_CURRENT updates the extras of a
            // matching earlier one. With no resolution intent, a null pending intent is passed
            // instead.
            availability.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }
}
