/*
 * Maps header names to lists of value providers and, once and only on first request, builds a map
 * from each header to its non-empty values joined by commas. getStrings uses double-checked
 * locking on a volatile field, so concurrent callers share one resolved map. Equality and hash use
 * only the source lists, not the cache. DefaultHeaders supplies a User-Agent from the http.agent
 * property, with control and non-ASCII characters replaced.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements StringTable {
    public final Map<String, List<NamedItem2>> headers;
    /**
     * Null until the first getStrings call; volatile so the unsynchronized first read sees a fully
     * built map.
     */
    public volatile Map<String, String> resolvedHeaders;

    public LazyHeaders(Map<String, List<NamedItem2>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public final Map<String, String> getStrings() {
        if (resolvedHeaders == null) {
            synchronized (this) {
                // Checked again under the lock, so two threads racing past the first check build
                // the map only once.
                if (resolvedHeaders == null) {
                    resolvedHeaders = Collections.unmodifiableMap(resolveHeaders());
                }
            }
        }
        return resolvedHeaders;
    }

    public final HashMap resolveHeaders() {
        Map<String, List<NamedItem2>> map = headers;
        HashMap map2 = new HashMap();
        for (Map.Entry entry : map.entrySet()) {
            List<NamedItem2> value = (List)entry.getValue();
            StringBuilder sb = new StringBuilder();
            // Length up to the last name, without the comma after it.
            int end = 0;
            int count = value.size();
            // Names a, b and empty give "a,b," before the cut and "a,b" after it, since end stays
            // 3; names a, empty and b give "a,b" directly.
            for (int i = 0; i < count; i++) {
                String name = ((NamedItem2)value.get(i)).getName();
                if (!TextUtils.isEmpty(name)) {
                    sb.append(name);
                    end = sb.length();
                    if (i != value.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            // Drops the comma that no name follows when only empty names come after the last one.
            sb.setLength(end);

            String result = sb.toString();
            // Headers whose list is empty, or whose names are all empty, are left out of the
            // result.
            if (!TextUtils.isEmpty(result)) {
                map2.put(entry.getKey(), result);
            }
        }
        return map2;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) other).headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }

    public static final class DefaultHeaders {
        public static final Map<String, List<NamedItem2>> defaultHeaders;

        static {
            String property = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(property)) {
                int length = property.length();
                StringBuilder sb = new StringBuilder(property.length());
                for (int i = 0; i < length; i++) {
                    char charAt = property.charAt(i);
                    // Tab is kept; every other character below 32 and every character from 127 up
                    // becomes '?', so a newline in the agent turns into '?'.
                    if ((charAt <= 31 && charAt != '\t') || charAt >= 127) {
                        sb.append('?');
                    } else {
                        sb.append(charAt);
                    }
                }
                property = sb.toString();
            }
            HashMap hashMap = new HashMap(2);
            // An unset or empty property leaves the defaults empty, with no User-Agent entry.
            if (!TextUtils.isEmpty(property)) {
                hashMap.put("User-Agent", Collections.singletonList(new StringHeaderFactory(property)));
            }
            defaultHeaders = Collections.unmodifiableMap(hashMap);
        }
    }

    /**
     * Holds a fixed header value; getName returns it unchanged, and equality and hash follow that
     * string.
     */
    public static final class StringHeaderFactory implements NamedItem2 {

        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public final String getName() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof StringHeaderFactory) {
                return this.value.equals(((StringHeaderFactory) other).value);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.append(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
        }
    }
}
