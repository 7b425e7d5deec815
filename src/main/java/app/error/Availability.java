package app.error;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

/**
 * Whether Google Play services is on the device, recent enough and enabled, and how the user can
 * fix it when not. Status codes: 0 success, 1 missing, 2 update required, 3 disabled.
 */
public class Availability {
    public static final String PACKAGE = "com.google.android.gms";
    public static final Availability INSTANCE = new Availability();

    /** Returns the status of the Play services package for the given minimum version. */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.versionCode / 1000 < minVersion / 1000) {
            return 2;
        }
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return 3;
        }
        return 0;
    }

    /** The activity intent that resolves the status, or null when there is none. */
    public Intent getErrorResolutionIntent(int status, Context context, String tag) {
        switch (status) {
            case 1:
            case 2:
                StringBuilder uri = new StringBuilder("market://details?id=" + PACKAGE + "&referrer=pcampaignid%3Dgcore_" + ServicesInfo.versionCode);
                if (tag != null) {
                    uri.append("-").append(tag);
                }
                if (context != null) {
                    uri.append("-").append(context.getPackageName());
                }
                return new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())).setPackage("com.android.vending")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            case 3:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", PACKAGE, null));
            default:
                return null;
        }
    }

    /** Posts a notification that tells the user what is wrong and opens the resolution on a tap. */
    public void showErrorNotification(Context context, int status, PendingIntent resolution) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String text = status == 1 ? "Google Play services is missing."
                : status == 2 ? "This app won't run unless you update Google Play services."
                : status == 3 ? "This app won't run unless you enable Google Play services."
                : "Google Play services error " + status + ".";
        android.app.Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new android.app.NotificationChannel(PACKAGE + ".availability", "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new android.app.Notification.Builder(context, PACKAGE + ".availability");
        } else {
            builder = new android.app.Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_warning).setContentTitle("Google Play services")
                .setContentText(text).setAutoCancel(true);
        if (resolution != null) {
            builder.setContentIntent(resolution);
        }
        // Status 1 to 3 share one notification id, so a newer status replaces an older notice.
        manager.notify(status == 1 || status == 2 || status == 3 ? 10436 : 39789, builder.build());
        ServicesUtil.notificationCanceled.set(false);
    }
}
