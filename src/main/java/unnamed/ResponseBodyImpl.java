/*
 * OkHttp body whose accessors return exactly what the constructor received, so reading it consumes
 * the given source and OkHttp treats a length of -1 as unknown.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

// ResponseBody implementation that holds content type, length, and a byte source.
public final class ResponseBodyImpl extends ResponseBody {
    public final MediaType contentType;
    public final long length;
    /**
     * Closing the body closes this source, since ResponseBody.close closes source().
     */
    public final okio.BufferedSource source;

    public ResponseBodyImpl(MediaType mediaType, long contentLength, okio.BufferedSource bufferedSource) {
        super();
        this.contentType = mediaType;
        this.length = contentLength;
        this.source = bufferedSource;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final okio.BufferedSource source() {
        return this.source;
    }
}
