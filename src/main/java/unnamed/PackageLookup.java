/*
 * Wraps a Context to look up application and package info by name. It also tells whether the app
 * behind the current binder call is an instant app.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageLookup {

    public final Context context;

    public PackageLookup(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo2(final int flags, final String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(final int flags, final String packageName)
            throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        final Context context = this.context;
        // Outside a binder call, getCallingUid returns this process's own uid, so this branch also
        // covers direct local calls.
        if (callingUid == myUid) {
            return InstantAppChecker.isInstantApp2(context);
        }
        // Resolves the calling uid to a package name. An unknown uid gives null, which is reported
        // as not instant.
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
