package fido.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FidoResultCallbackTest {
    /** The services' answer settles the client's task: the intent on success, a failure otherwise. */
    @Test
    public void callbackSettlesTheTask() {
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE);
        TaskCompletionSource source = new TaskCompletionSource();
        new FidoResultCallback(source).zzb(Status.RESULT_SUCCESS, intent);
        assertSame(intent, source.getTask().getResult());

        TaskCompletionSource failed = new TaskCompletionSource();
        new FidoResultCallback(failed).zzb(new Status(8), intent);
        assertFalse(failed.getTask().isSuccessful());
        assertEquals("8: API call failed", failed.getTask().getException().getMessage());
        assertEquals("Fido.FIDO2_API", Fido2Client.API.name);
    }
}
