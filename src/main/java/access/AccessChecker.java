package access;

import android.content.Context;
import android.content.pm.PackageManager;

import data.DbRow;

/**
 * Marks a checker of access; gives the package manager of a context, or null when it has none.
 */
public interface AccessChecker {
    static DbRow getPackageManager(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager == null ? null : new DbRow(packageManager);
    }
}
