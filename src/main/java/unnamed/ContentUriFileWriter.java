/*
 * Writes a byte array to an Android content URI through the context's content resolver, and logs
 * failures instead of throwing them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.io.OutputStream;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContentUriFileWriter implements UriFileWriter {
    public final Context context;
    public static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // Tag under which write failures are reported.
        LOG = new TaggedLogger("FileUtils");
    }

    public ContentUriFileWriter(Context context) {
        this.context = context;
    }

    @Override
    public final void writeFile(Uri fileUri, byte[] content) {
        try {
            OutputStream outputStream = this.context.getContentResolver().openOutputStream(fileUri);
            // openOutputStream may return null; then nothing is written and nothing is logged.
            if (outputStream != null) {
                try {
                    outputStream.write(content);
                } finally {
                    // Closes the stream even when the write throws; that exception then reaches
                    // the outer catch.
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            // Any exception from opening, writing or closing is logged with the URI and swallowed,
            // so the caller cannot tell that the write failed.
            TaggedLogger taggedLogger = LOG;
            StringBuilder sb = new StringBuilder("Failed to create file by URI: ");
            sb.append(fileUri);
            taggedLogger.error(sb.toString(), e);
        }
    }
}
