/*
 * Volley response helpers. mergeCacheHeaders builds a 304 response combining the headers just
 * received with those of the request's cache entry, with received names taking priority.
 * readStreamToBytes drains a stream into a byte array through pooled buffers and tries to close
 * the stream whatever happens. ErrorResult pairs a message with a VolleyError.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class VolleyUtils {
    public static HttpResponse2 mergeCacheHeaders(Request request, List list) {
        com.android.volley.a.a_2 cacheEntry = request.getCacheEntry();
        // Without a cache entry, the 304 response holds null in place of the entry's a value and
        // only the received headers.
        if (cacheEntry == null) {
            return new HttpResponse2(304, null, true, list);
        }
        // The name set is case-insensitive, so a received ETag hides a cached etag. Cached headers
        // are appended only when their name is absent.
        TreeSet<String> treeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!list.isEmpty()) {
            for (HttpHeader httpHeader : (List<HttpHeader>) list) {
                treeSet.add(httpHeader.name);
            }
        }
        ArrayList arrayList = new ArrayList(list);
        List<HttpHeader> list2 = cacheEntry.h;
        // The entry's header list h is preferred. Its map g is consulted only when h is null, so a
        // non-null but empty h adds nothing.
        if (list2 != null) {
            if (!list2.isEmpty()) {
                for (HttpHeader httpHeader2 : cacheEntry.h) {
                    if (!treeSet.contains(httpHeader2.name)) {
                        arrayList.add(httpHeader2);
                    }
                }
            }
        } else if (!cacheEntry.g.isEmpty()) {
            for (Map.Entry<String, String> entry : cacheEntry.g.entrySet()) {
                if (!treeSet.contains(entry.getKey())) {
                    arrayList.add(new HttpHeader(entry.getKey(), entry.getValue()));
                }
            }
        }
        return new HttpResponse2(304, cacheEntry.a, true, arrayList);
    }

    public static byte[] readStreamToBytes(InputStream inputStream, int i, BufferPool bufferPool) throws IOException {
        PooledByteArrayOutputStream pooledByteArrayOutputStream = new PooledByteArrayOutputStream(bufferPool, i);
        byte[] bArr = null;
        try {
            bArr = bufferPool.getBuffer(1024);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    // The array is produced inside try, before the finally block closes the output
                    // stream and returns the buffer to the pool.
                    return pooledByteArrayOutputStream.toByteArray();
                }
                pooledByteArrayOutputStream.write(bArr, 0, read);
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // A close failure is passed to com.android.volley.e.d and not rethrown, so the
                // bytes already read are still returned.
                com.android.volley.e.d("Error occurred when closing InputStream");
            }
            bufferPool.returnBuffer(bArr);
            pooledByteArrayOutputStream.close();
        }
    }

    public static final class ErrorResult {
        public final String message;
        public final VolleyError error;

        public ErrorResult(String message2, VolleyError error2) {
            this.message = message2;
            this.error = error2;
        }
    }

}
