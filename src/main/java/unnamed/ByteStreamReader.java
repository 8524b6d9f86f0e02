/*
 * Opens the pipeline's input stream, reads bytes with a size argument and parses them with
 * BlobDataModel.parseFlagsBlob, passing the constructor flag through as its second argument.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.CloseableKt;

public final class ByteStreamReader implements ObjectReader {
    public final boolean $isCompressed;

    public ByteStreamReader(boolean isCompressed) {
        this.$isCompressed = isCompressed;
    }

    @Override // unnamed.ObjectReader
    public final Object read(OutputPipeline sourceExpression) throws IOException {
        BlobDataModel blob;
        InputStream inputStream = SharedHelpers2.openInputStream(sourceExpression);
        boolean compressed = this.$isCompressed;
        try {
            if (compressed) {
                // size the read buffer from the backing file when it is known
                long length = inputStream instanceof FileSupplier ? ((FileSupplier) inputStream).getCacheFile().length() : 4096;
                if (length == 0) {
                    length = 512;
                } else if (length >= 4096) {
                    length = 4096;
                }
                blob = BlobDataModel.parseFlagsBlob(StreamUtils.readBytes(inputStream, (int) length), true);
            } else {
                blob = BlobDataModel.parseFlagsBlob(StreamUtils.readBytes(inputStream, 4096), false);
            }
        } catch (Throwable th) {
            // The stream is closed with the throwable before it propagates, so a failure in close
            // is attached to it instead of replacing it.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(inputStream, th);
            }
        }
        // The success path closes with no cause, and the blob is returned only after the stream is
        // closed.
        CloseableKt.closeFinally(inputStream, null);
        return blob;
    }
}
