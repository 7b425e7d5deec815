package signin.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.internal.o0000Ooo_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import com.google.android.gms.common.ConnectionResult;

/** The services' sign-in answers, handed to the coordinator on its handler. */
@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksTest {
    static final class Coordinator extends SignInCoordinator {
        ConnectionRequest response;

        Coordinator() {
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void handleSignInResponse(ConnectionRequest response) {
            this.response = response;
        }
    }

    @Test
    public void signInAnswerIsHandledOnTheHandler() {
        Coordinator coordinator = new Coordinator();
        Parcel data = Parcel.obtain();
        data.writeInt(1);
        new ConnectionRequest(1, new ConnectionResult(4), new o0000Ooo_2()).writeToParcel(data, 0);
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        assertTrue(coordinator.zaa(8, data, reply, 0));
        assertNull(coordinator.response);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, coordinator.response.connectionResult.statusCode);
        assertFalse(coordinator.zaa(5, Parcel.obtain(), reply, 0));
    }

    @Test
    public void resultsSucceedOnlyWithTheirData() {
        assertEquals(Status.RESULT_SUCCESS, new ResolveResult(1, 0, null).getStatus());
        assertEquals(Status.RESULT_CANCELED, new ResolveResult(1, 4, null).getStatus());
        assertEquals(Status.RESULT_CANCELED, new ScopeListResult(null, new ArrayList()).getStatus());
        assertEquals(Status.RESULT_SUCCESS, new ScopeListResult("t", null).getStatus());
    }
}
