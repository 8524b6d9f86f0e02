/*
 * Request body that streams a file from an okio FileSystem: contentLength reads the file's size
 * from its metadata, and writeTo opens a source on the file and copies all of it into the sink.
 */
package unnamed;

import java.io.IOException;

import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okio.BufferedSink;
import okio.FileSystem;
import okio.Path;
import okio.Source;

public final class FileRequestBody2 extends RequestBody {
    public final MediaType contentTypeValue;
    public final FileSystem storage;
    public final Path fileRef;

    public FileRequestBody2(Path fileRef, FileSystem storage, MediaType contentTypeValue) {
        super();
        this.contentTypeValue = contentTypeValue;
        this.storage = storage;
        this.fileRef = fileRef;
    }

    @Override
    public final long contentLength() throws IOException {
        Long size = this.storage.metadata(this.fileRef).getSize();
        if (size != null) {
            return size;
        }
        // -1 tells OkHttp the length is unknown, as happens when the file system reports no size.
        return -1L;
    }

    @Override
    public final MediaType contentType() {
        return this.contentTypeValue;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Source bufferedSource = this.storage.source(this.fileRef);
        try {
            sink.writeAll(bufferedSource);
        } catch (Throwable th) {
            // On a failed copy the source is closed with the original error, so an error from
            // close is added as suppressed instead of replacing it; the throwable is then
            // rethrown.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedSource, th);
            }
        }
        bufferedSource.close();
    }
}
