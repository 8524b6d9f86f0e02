/*
 * OkHttp response body backed by an already opened source, with a fixed length and an optional
 * media-type string.
 */
package unnamed;
import okhttp3.ResponseBody;

import kotlin.text.Regex;

public final class SourceResponseBody2 extends ResponseBody {
    public final BufferedSourceReader bodySource;
    public final long byteLength;
    public final String mediaType;

    public SourceResponseBody2(String str, long j, BufferedSourceReader bufferedSourceReader) {
        this.mediaType = str;
        this.byteLength = j;
        this.bodySource = bufferedSourceReader;
    }

    @Override
    public final long contentLength() {
        // Returns the length given at construction, unchanged; OkHttp reads -1 as unknown.
        return this.byteLength;
    }

    @Override
    public final MediaType contentType() {
        // The string is parsed on every call. A null or unparsable string yields null rather than
        // an exception.
        String str = this.mediaType;
        if (str != null) {
            Regex typeSubtype = MediaType.TYPE_SUBTYPE;
            try {
                return MediaType.Companion.get(str);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final BufferedByteSource source() {
        // Returns the stored source object itself on every call, not a new one.
        return this.bodySource;
    }
}
