package data;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The package manager of a context, asked with the flags first.
 */
public final class DbRow {
    public final PackageManager packageManager;

    public DbRow(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.packageManager.getPackageInfo(packageName, flags);
    }
}
