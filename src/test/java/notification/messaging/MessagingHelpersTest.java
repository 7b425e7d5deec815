package notification.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** The messaging helpers: notification data, timeouts and messengers. */
@RunWith(RobolectricTestRunner.class)
public class MessagingHelpersTest {
    @Test
    public void notificationDataIsTakenFromTheResultBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("notification_data", new Intent("x"));
        NotificationData data = (NotificationData) NotificationDataExtractor.INSTANCE.then(new Task<>(bundle, null));
        assertEquals("x", data.intent.getAction());
        assertNull(NotificationDataExtractor.INSTANCE.then(new Task<>(new Bundle(), null)));

        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("x", NotificationData.CREATOR.createFromParcel(parcel).intent.getAction());
    }

    @Test
    public void completionRemovesAndCancelsTheTimeout() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        try {
            ScheduledFuture future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
            DbRow rpc = new DbRow();
            rpc.timeouts.put("7", future);
            new TimeoutCanceller(rpc, "7", future).onComplete(new Task<>(null, null));
            assertFalse(rpc.timeouts.containsKey("7"));
            assertTrue(future.isCancelled());
        } finally {
            executor.shutdownNow();
        }
    }

    @Test
    public void messengersOnOneBinderAreEqualAndSurviveTheirParcel() {
        Binder binder = new Binder();
        MessengerWrapper wrapper = new MessengerWrapper(binder);
        assertEquals(wrapper, new MessengerWrapper(binder));
        assertFalse(wrapper.equals(new MessengerWrapper(new Binder())));
        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(wrapper, MessengerWrapper.CREATOR.createFromParcel(parcel));
    }
}
