package unnamed;

// ResponseBody implementation that holds content type, length, and a byte source.
public final class ResponseBodyImpl extends ResponseBody {
    public final MediaType contentType;
    public final long length;
    public final BufferedByteSource source;

    /**
     * contentLength returns exactly the length given here, without checking it against what the
     * source holds.
     */
    public ResponseBodyImpl(MediaType mediaType, long contentLength, BufferedByteSource bufferedSource) {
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
    public final BufferedByteSource source() {
        return this.source;
    }
}
