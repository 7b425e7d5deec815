package app.error;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.base.zau;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityHandler extends zau {
    public final Availability apiAvailability;
    public final Context appContext;

    public AvailabilityHandler(Availability availability, Context context) {
        // The handler runs on the constructing thread's looper, falling back to the main looper
        // when that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.apiAvailability = availability;
        // The application context is kept rather than the context passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        // Only message 1 triggers a check; every other message is ignored.
        if (i != 1) {
            return;
        }
        int i2 = ServicesInfo.versionCode;
        Availability availability = this.apiAvailability;
        Context context = this.appContext;
        int status = availability.checkAvailability(context, i2);
        AtomicBoolean atomicBoolean = ServicesUtil.notificationCanceled;
        // Only these status codes lead to an error notification.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getErrorResolutionIntent(status, context, "n");
            // The flags are FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. With no resolution intent, the
            // notification is shown without an intent.
            availability.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
        }
    }
}
