/*
 * Wraps an ImageSource as a request handler. A request copies the whole source into a byte buffer
 * output. A response copies the source into a disk cache entry through a buffered sink that is
 * always closed. Any throwable, checked or not, passes out unwrapped through rethrow. Equality,
 * hash code and text form depend only on the wrapped source, and close() closes that source.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.JvmInline;

@JvmInline
public final class SourceResponseBody implements RequestHandler {
    public final ImageSource source;

    public SourceResponseBody(ImageSource imageSource) {
        this.source = imageSource;
    }

    @Override
    public final Unit handleRequest(ByteBufferOutput byteBufferOutput) {
        try {
            // readAll consumes the source, so a second call reads whatever is left after the
            // first.
            this.source.readAll(byteBufferOutput);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Unit handleResponse(DiskCache diskCache, CacheFile cacheFile) {
        try {
            ImageSource imageSource = this.source;
            // A null sink from the disk cache throws NullPointerException before anything is read.
            ByteSink2 sink = diskCache.openSink(cacheFile, false);
            sink.getClass();
            BufferedSinkWrapper byteChannelSinkWrapper = new BufferedSinkWrapper(sink);
            Throwable th;
            // The labeled block closes the sink on both paths. If the read fails, the read error
            // is kept, and a close error is added to it as suppressed. If the read succeeds, a
            // close error becomes the thrown error.
            closing: {
                try {
                    // The count of bytes read is boxed but never used afterwards.
                    Long valueOf = Long.valueOf(imageSource.readAll(byteChannelSinkWrapper));
                } catch (Throwable th2) {
                    th = th2;
                    try {
                        byteChannelSinkWrapper.close();
                    } catch (Throwable th3) {
                        ThrowableUtils.addSuppressed(th, th3);
                    }
                    break closing;
                }
                try {
                    byteChannelSinkWrapper.close();
                    th = null;
                } catch (Throwable th4) {
                    th = th4;
                }
            }
            if (th == null) {
                return Unit.INSTANCE;
            }
            // Reaching this line means either the read failed or the close failed, and that
            // throwable is passed on through the outer catch.
            throw th;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * The generic cast makes the compiler treat any throwable as unchecked, so checked exceptions
     * escape without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(th), which keeps the compiler's flow checks satisfied.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their sources are equal. Comparing with any other type, or
        // with null, gives false.
        if (obj instanceof SourceResponseBody) {
            return this.source.equals(((SourceResponseBody) obj).source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
