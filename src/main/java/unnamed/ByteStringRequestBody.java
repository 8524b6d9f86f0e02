/*
 * Wraps a fixed okio ByteString as an OkHttp request body with a given media type. The whole
 * payload is known up front, so its length is the byte count and writing sends it to the sink in
 * one call.
 */
package unnamed;

import java.io.IOException;

import okio.ByteString;
import okio.BufferedSink;
import okhttp3.MediaType;

public final class ByteStringRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final ByteString content;

    public ByteStringRequestBody(final MediaType mediaType, final ByteString bytes) {
        this.mediaType = mediaType;
        this.content = bytes;
    }

    @Override
    public long contentLength() {
        // The exact size is reported, never -1, because the content cannot change after
        // construction.
        return this.content.size();
    }

    @Override
    public MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public void writeTo(final BufferedSink bufferedSink) throws IOException {
        bufferedSink.write(this.content);
    }
}
