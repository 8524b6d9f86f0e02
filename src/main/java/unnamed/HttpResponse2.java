/*
 * HTTP response holding a status code, a body, a cacheable flag and headers in two forms: a
 * name-to-value map and a list of entries. Each constructor builds the form it was not given from
 * the other, and a null input leaves both forms null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class HttpResponse2 {
    public final byte[] body;
    public final boolean cacheable;
    public final Map<String, String> headers;
    public final List<HttpHeader> headerEntries;
    public final int statusCode;

    /**
     * From a header list: the map is built from it, and for a repeated name the last value wins.
     */
    public HttpResponse2(int i, byte[] bArr, boolean z, List list) {
        this(i, bArr, toHeaderMap(list), list, z);
    }

    /**
     * From a map alone: the status defaults to 200 and cacheable to false.
     */
    @Deprecated
    public HttpResponse2(byte[] bArr, Map<String, String> map) {
        this(200, bArr, map, toHeaderEntries(map), false);
    }

    public HttpResponse2(int i, byte[] bArr, Map map, List list, boolean z) {
        this.statusCode = i;
        this.body = bArr;
        // The map is stored as given, not copied.
        this.headers = map;
        if (list == null) {
            this.headerEntries = null;
        } else {
            // Wrapped read-only, but later changes to the caller's list still show through the
            // wrapper.
            this.headerEntries = Collections.unmodifiableList(list);
        }
        this.cacheable = z;
    }

    // header names are matched case-insensitively
    private static Map toHeaderMap(List list) {
        Map emptyMap;
        // A null list gives a null map, and an empty list gives the shared empty map, which
        // rejects writes.
        if (list == null) {
            emptyMap = null;
        } else if (list.isEmpty()) {
            emptyMap = Collections.EMPTY_MAP;
        } else {
            // E.g. Content-Type and content-type collapse into one key holding the later value.
            TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            for (HttpHeader httpHeader : (List<HttpHeader>) list) {
                treeMap.put(httpHeader.name, httpHeader.value);
            }
            emptyMap = treeMap;
        }
        return emptyMap;
    }

    private static List toHeaderEntries(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        if (map.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        // The entries follow the map's iteration order.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arrayList.add(new HttpHeader(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }
}
