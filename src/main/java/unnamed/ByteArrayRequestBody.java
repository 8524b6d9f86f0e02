/*
 * OkHttp request body that sends a slice of a byte array, byteCount bytes starting at offset, with
 * the given media type.
 */
package unnamed;

import java.io.IOException;
import okio.BufferedSink;
import okhttp3.MediaType;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType mediaType, byte[] content, int byteCount, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    /**
     * The reported length equals the number of bytes writeTo sends, so offset plus byteCount must
     * lie within content.
     */
    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // A null sink fails here with NullPointerException before anything is written.
        sink.getClass();
        sink.write(this.content, this.offset, this.byteCount);
    }
}
