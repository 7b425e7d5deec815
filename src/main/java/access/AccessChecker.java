package access;

import android.content.Context;
import android.content.pm.PackageManager;

import data.DbRow;

/**
 * Gives the package manager of a context, or null when it has none.
 */
public final class AccessChecker {
    private AccessChecker() {
    }

    public static DbRow getPackageManager(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager == null ? null : new DbRow(packageManager);
    }
}
