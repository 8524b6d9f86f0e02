/*
 * Query-string helpers. One appends a parameter to an Android Uri.Builder only when both the value
 * and its string form are non-null. The other joins a map into key=value pairs separated by
 * ampersands.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UrlUtils {
    public static void appendQueryParameterIfNotNull(Uri.Builder builder, String str, Object obj) {
        // The toString check also skips values whose string form is null.
        if (obj == null || obj.toString() == null) {
            return;
        }
        builder.appendQueryParameter(str, obj.toString());
    }

    public static String buildQueryString(HashMap params) {
        ArrayList arrayList = new ArrayList();
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            StringBuilder sb = new StringBuilder();
            Map.Entry entry = (Map.Entry) it.next();
            // Keys are appended as they are, and only values are encoded.
            sb.append((String) entry.getKey());
            sb.append("=");
            String str = (String) entry.getValue();
            try {
                // Values are form-encoded, so a map of q to "a b" gives q=a+b.
                str = URLEncoder.encode(str, "utf-8");
                arrayList.add(sb.append(str).toString());
            } catch (UnsupportedEncodingException unused) {
                CrashlyticsBuildIdParser.throwIllegalState("Unable to encode using UTF-8");
                return null;
            }
        }
        // Pairs follow HashMap iteration order, which is unspecified. An empty map gives an empty
        // string.
        return TextUtils.join("&", arrayList);
    }
}
