/*
 * Request body that streams everything readable from a FileDescriptor, with a fixed media type.
 * writeTo opens a stream on the descriptor, copies it all into the sink's buffer and closes the
 * stream. The copy reads from the descriptor's current position and advances it, which is why the
 * body reports itself one-shot.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okio.BufferedSink;
import okio.Okio;

public final class FileDescriptorRequestBody extends RequestBody {
    public final MediaType $mediaType;
    public final FileDescriptor $fileDescriptor;

    public FileDescriptorRequestBody(FileDescriptor fileDescriptor, MediaType mediaType) {
        this.$mediaType = mediaType;
        this.$fileDescriptor = fileDescriptor;
    }

    @Override
    public final MediaType contentType() {
        return this.$mediaType;
    }

    @Override
    public final boolean isOneShot() {
        // Returning true tells the client the body cannot be written a second time.
        return true;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        FileInputStream stream = new FileInputStream(this.$fileDescriptor);
        try {
            // writeAll drains the whole stream into the sink's buffer before returning.
            sink.getBuffer().writeAll(Okio.source(stream));
        } catch (Throwable e) {
            // On failure, the stream is closed with the error attached through closeFinally, and
            // the same error is thrown on.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        // Reached only after a successful copy.
        stream.close();
    }
}
