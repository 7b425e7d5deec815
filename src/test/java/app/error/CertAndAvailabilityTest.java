/*
 * Round-trips certificate and feature values through parcels, checks the message of a failed
 * certificate check, and follows the Play services availability notice, all under Robolectric. The
 * written helper serializes a value into a fresh parcel and rewinds it so a CREATOR can read it
 * back. The availability test sends a message to a handler and idles the main looper so the notice
 * exists before it is inspected. It then installs a services package to show that no notice is
 * posted once the status is 0.
 */
package app.error;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertAndAvailabilityTest {
    /**
     * Writing leaves the position at the end of the data, so without the rewind a reader would
     * start past everything written.
     */
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /** The certificate query hands its cert over as a binder and gets the bytes back. */
    @Test
    public void certificateQueryUnwrapsTheCertBinder() {
        byte[] cert = new byte[40];
        // One nonzero byte makes the array's contents matter, so the byte comparison below checks
        // real data.
        cert[30] = 7;
        ByteCertData data = new ByteCertData(cert);
        // The copy's cert data must return equal bytes and also equal the original object, so cert
        // data equality goes by content across the parcel.
        CertInfoParcel copy = CertInfoParcel.CREATOR.createFromParcel(
                written(new CertInfoParcel("com.example", data, true, false)));
        assertEquals("com.example", copy.packageName);
        assertTrue(copy.debug);
        assertArrayEquals(cert, copy.certData.getBytes());
        assertEquals(data, copy.certData);

        // Status codes outside the known range decode to the first (unknown) one.
        CertCheckResult result = CertCheckResult.CREATOR.createFromParcel(
                written(new CertCheckResult(2, 7, "not allowed", false)));
        assertEquals(2, result.attachment);
        assertEquals(0, result.equality);
        assertEquals("not allowed", result.detail);
    }

    /** A failed certificate check explains itself with the package and its cert's digest. */
    @Test
    public void failedCheckNamesPackageAndDigest() throws Exception {
        // A 25-byte cert with debug false fails the check. The result holds its message as a
        // callable, which is invoked below.
        BaseCertTask result = GoogleCertificates.check("com.example", new ByteCertData(new byte[25]), false, false);
        assertEquals(false, result.ok);
        assertEquals("not allowed: pkg=com.example, "
                        + "sha256=61126de1b795b976f3ac878f48e88fa77a87d7308ba57c7642b9e1068403a496, debug=false, "
                        + "ver=12451000.false",
                ((CallableRunnable) result).callable.call());
    }

    /** A missing or outdated Play services posts one notice with its resolution; a current one none. */
    @Test
    public void availabilityNoticeFollowsTheServicesStatus() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Before any services package is installed, sending what 1 must post exactly the notice
        // read below.
        new AvailabilityHandler(Availability.INSTANCE, context).sendEmptyMessage(1);
        // Idling the main looper runs the queued message, so the notification is posted before the
        // manager is queried.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notice = shadowOf(manager).getAllNotifications().get(0);
        assertNotNull(notice.contentIntent);
        // The content intent points at the store page of the services package, and its referrer
        // carries a fixed number and the app's own package name.
        assertEquals("market://details?id=com.google.android.gms&referrer=pcampaignid%3Dgcore_12451000-n-"
                + context.getPackageName(), shadowOf(notice.contentIntent).getSavedIntent().getData().toString());

        // Notices from the first pass are cleared so the second pass can be checked for none.
        manager.cancelAll();
        PackageInfo services = new PackageInfo();
        services.packageName = Availability.PACKAGE;
        services.versionCode = 12451000;
        shadowOf(context.getPackageManager()).installPackage(services);
        // With the installed package, checking against ServicesInfo.versionCode must give status 0
        // before the handler runs again.
        assertEquals(0, Availability.INSTANCE.checkAvailability(context, ServicesInfo.versionCode));
        new AvailabilityHandler(Availability.INSTANCE, context).sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        // Asking for a higher minimum than the installed 12451000 gives status 2.
        assertEquals(2, Availability.INSTANCE.checkAvailability(context, 12452000));
    }

    /** A feature's version falls back to its int version, and parcels as the effective one. */
    @Test
    public void featureVersionFallsBackToTheIntVersion() {
        // A long version of -1 is treated as unset, so getVersion returns the int version 5, and
        // the feature equals one built from the int alone.
        Feature feature = new Feature("fido", -1L, 5);
        assertEquals(5L, feature.getVersion());
        assertEquals(new Feature("fido", 5), feature);
        assertEquals(feature, Feature.CREATOR.createFromParcel(written(feature)));
    }
}
