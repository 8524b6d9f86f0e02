/*
 * Reads a navigation Route from an intent extra and builds the settings intent for unused-app
 * restrictions, choosing platform calls by API level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.PackageManagerCompat;

import com.zenbetor.vicare.navigation.route.Route;

public final class RouteIntents {

    /**
     * Returns the ROUTE_EXTRA parcelable when it is a Route, otherwise null, including when the
     * extra is absent.
     */
    public static Object getRouteFromIntent(Intent intent) {
        // API 34 and above use the typed getParcelableExtra overload. Older levels read the extra
        // untyped and check its class.
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Helper.getRouteFromIntent(intent);
        }
        Class<Route> routeClass = Route.class;
        Parcelable parcelableExtra = intent.getParcelableExtra("com.zenbetor.vicare.route.ROUTE_EXTRA");
        if (routeClass.isInstance(parcelableExtra)) {
            return parcelableExtra;
        }
        return null;
    }

    public static Intent buildUnusedAppIntent(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT;
        boolean isApi30 = i >= 30;
        boolean hasResolver = PackageManagerCompat.getPermissionRevocationVerifierApp(packageManager) != null;
        // Below API 30 with no resolvable package, this throws.
        if (!isApi30 && !hasResolver) {
            throw new UnsupportedOperationException("Unused App Restriction features are not available on this device");
        }
        // API 31 and above open the app's details screen, and API 30 uses the
        // AUTO_REVOKE_PERMISSIONS action. Below 30 the same action is pinned to the verifier
        // package found through PackageManagerCompat.
        if (i >= 31) {
            return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", str, null));
        }
        Intent data = new Intent("android.intent.action.AUTO_REVOKE_PERMISSIONS").setData(Uri.fromParts("package", str, null));
        if (i >= 30) {
            return data;
        }
        String resolvedPackage = PackageManagerCompat.getPermissionRevocationVerifierApp(context.getPackageManager());
        // getClass throws NullPointerException if this second lookup returns null.
        resolvedPackage.getClass();
        return data.setPackage(resolvedPackage);
    }

    /**
     * Keeps the API 34 overload in its own class, reached only after the SDK check.
     */
    public static final class Api34Helper {

        public static Object getRouteFromIntent(Intent intent) {
            return intent.getParcelableExtra("com.zenbetor.vicare.route.ROUTE_EXTRA", Route.class);
        }
    }
}
