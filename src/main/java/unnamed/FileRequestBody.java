/*
 * Request body that streams a file's bytes. The length is the file size at the moment
 * contentLength is called. Each call to writeTo opens a new input stream and copies the whole file
 * into the sink.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;

    public FileRequestBody(MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public final long contentLength() {
        // File.length returns 0 for a file that does not exist, so a missing file reports an empty
        // body here, while writeTo fails when opening it.
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.getClass();
        File file = this.file;
        file.getClass();
        Source source = Okio.source(new FileInputStream(file));
        try {
            sink.writeAll(source);
        } catch (Throwable th) {
            CloseableKt.closeFinally(source, th);
            throw th;
        }
        source.close();
    }
}
