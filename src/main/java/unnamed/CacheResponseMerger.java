/*
 * Decides which HTTP response to keep when a network response arrives next to an optional cached
 * one. A 304 with a cached copy yields a new response whose headers are the cached ones overlaid
 * with the network ones. A 2xx or listed status yields the network response unchanged, and every
 * other case yields the shared static b_2.b value.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CacheResponseMerger implements coil3.network.b {
    /**
     * Non-2xx status codes whose network response is still passed through as is; for example 404
     * is kept, while 500 falls through to b_2.b.
     */
    public static final Set<Integer> CACHEABLE_STATUS_CODES = kotlin.collections.ArraysKt.toSet(new Integer[]{300, 301, 404, 405, 410, 414, 501});

    @Override
    public final coil3.network.b.a b(HttpResponse response) {
        return new coil3.network.b.a(response);
    }

    @Override
    public final coil3.network.b.b_2 a(HttpResponse cachedResponse, HttpResponse networkResponse) {
        int code = networkResponse.code;
        if (code == 304 && cachedResponse != null) {
            // a 304 keeps the cached headers, overridden by the network ones
            coil3.network.c cachedHeaders = cachedResponse.headers;
            coil3.network.c networkHeaders = networkResponse.headers;
            Map<String, List<String>> cachedMap = cachedHeaders.a;
            Map linkedHashMap = new LinkedHashMap<>();
            // Cached entries go in first, each copied into its own mutable list, so that a network
            // header with the same key replaces them in the new map.
            for (Map.Entry<String, List<String>> entry : cachedMap.entrySet()) {
                linkedHashMap.put(entry.getKey(), kotlin.collections.CollectionsKt.toMutableList((Collection) entry.getValue()));
            }
            for (Map.Entry<String, List<String>> entry2 : networkHeaders.a.entrySet()) {
                // Network keys are lowercased with Locale.ROOT, so they replace a cached entry
                // only when the cached key is already lowercase; network "ETag" overwrites cached
                // "etag" but sits beside cached "ETag".
                String strLowerCase = entry2.getKey().toLowerCase(Locale.ROOT);
                linkedHashMap.put(strLowerCase, kotlin.collections.CollectionsKt.toMutableList((Collection) entry2.getValue()));
            }
            // Status code, both timestamps and the delegate come from the network response; only
            // the headers are merged.
            HttpResponse merged = new HttpResponse(networkResponse.code, networkResponse.sentRequestAtMillis, networkResponse.receivedResponseAtMillis, new coil3.network.c(kotlin.collections.MapsKt.toMap(linkedHashMap)), null, networkResponse.delegate);
            return new coil3.network.b.b_2(merged);
        }
        // A 304 without a cached response reaches here and, being neither 2xx nor listed, gets
        // b_2.b.
        return (200 <= code && code < 300) || CACHEABLE_STATUS_CODES.contains(Integer.valueOf(code)) ? new coil3.network.b.b_2(networkResponse) : coil3.network.b.b_2.b;
    }
}
