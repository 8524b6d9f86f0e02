/*
 * Reads a stored entry through the fetcher's decrypt, keyed by the subclass's getCacheKey, and
 * splits it on the "@#$" delimiter into two fields. The first field becomes an If-None-Match
 * request header and the second a stored timestamp. Subclasses supply only the key, and both
 * readers treat a null entry as an empty string.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class CachedResource {
    public static final Companion Companion = new Companion();

    private static final String CONDITIONAL_HEADER_FIELD = "If-None-Match";
    private static final String DELIMITER = "@#$";
    public final UsercentricsErrorListener cache;
    public final ShellCommandRunner fetcher;

    public static final class Companion {
    }

    public CachedResource(UsercentricsErrorListener usercentricsErrorListener, ShellCommandRunner shellCommandRunner) {
        usercentricsErrorListener.getClass();
        shellCommandRunner.getClass();
        this.cache = usercentricsErrorListener;
        this.fetcher = shellCommandRunner;
    }

    public abstract String getCacheKey();

    public final Map<String, String> getConditionalHeaders() {
        Map<String, String> map;
        String str = this.fetcher.decrypt(getCacheKey());
        if (str == null) {
            str = "";
        }
        // Keeps the part before the delimiter, so "abc@#$42" gives "abc".
        str = (String) StringUtils.split(str, new String[]{DELIMITER}).get(0);
        // A blank tag yields an empty map, so no conditional header is sent.
        if (StringUtils.isBlank(str)) {
            map = MapsKt.emptyMap();
        } else {
            String str2 = CONDITIONAL_HEADER_FIELD;
            map = MapsKt.mapOf(new Pair<>(str2, str));
        }
        return map;
    }

    public final long getStoredTimestamp() {
        long j = 0;
        // Any failure while reading, splitting or indexing is swallowed, so callers get 0 instead
        // of an exception.
        try {
            String str = this.fetcher.decrypt(getCacheKey());
            if (str == null) {
                str = "";
            }
            // For "abc@#$42" this parses 42. If there is no second element, get(1) throws and the
            // result stays 0, and a non-numeric field also leaves 0.
            Long longOrNull = StringsKt.toLongOrNull((String) StringUtils.split(StringUtils.trim(str), new String[]{DELIMITER}).get(1));
            if (longOrNull != null) {
                j = longOrNull.longValue();
            }
        } catch (Exception unused) {
        }
        return j;
    }
}
