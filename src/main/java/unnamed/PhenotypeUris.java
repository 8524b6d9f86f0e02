/*
 * Builds content URIs and package names for Google's phenotype configuration service.
 * getMeasurementUri creates the URI for the measurement package on first call and caches it, and
 * buildSubpackage appends the app's package name after a '#' separator.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.collection.ArrayMap;

public final class PhenotypeUris {
    /**
     * Read and written under the class lock in getMeasurementUri, because ArrayMap itself is not
     * thread-safe.
     */
    public static final ArrayMap uriCache = new ArrayMap<>();

    public static synchronized Uri getMeasurementUri() {
        Uri uri;
        ArrayMap arrayMap = uriCache;
        uri = (Uri) arrayMap.get("com.google.android.gms.measurement");
        // Only the first call builds and parses the URI; later calls return the same cached Uri
        // instance.
        if (uri == null) {
            String encode = Uri.encode("com.google.android.gms.measurement");
            // The initial capacity is only a sizing hint; StringBuilder grows if the content is
            // longer.
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(encode).length() + 42);
            stringBuilder.append("content://com.google.android.gms.phenotype/");
            stringBuilder.append(encode);
            uri = Uri.parse(stringBuilder.toString());
            arrayMap.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }

    public static String buildSubpackage(Context context, String str) {
        // A name already containing '#' is rejected through Checks2.throwIllegalArgument;
        // otherwise, for example, "flags" becomes "flags#" followed by the app's package name.
        if (!str.contains("#")) {
            String packageName = context.getPackageName();
            StringBuilder stringBuilder = new StringBuilder(((str.length() + 1) + String.valueOf(packageName).length()));
            stringBuilder.append(str);
            stringBuilder.append("#");
            stringBuilder.append(packageName);
            return stringBuilder.toString();
        }
        Checks2.throwIllegalArgument("The passed in package cannot already have a subpackage: ".concat(str));
        return null;
    }
}
