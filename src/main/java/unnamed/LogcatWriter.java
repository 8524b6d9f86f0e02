/*
 * Writer that buffers characters and sends each completed line to Android Log.d under the tag
 * FragmentManager; flush and close push out any partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogcatWriter extends Writer {
    public final StringBuilder buffer;
    public final String tag;

    public LogcatWriter() {
        this.tag = "FragmentManager";
        // Initial capacity only; the builder grows for longer lines.
        this.buffer = new StringBuilder(128);
    }

    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        // An empty buffer logs nothing, so consecutive newlines produce no blank log entries.
        if (sb.length() > 0) {
            Log.d(this.tag, sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        flushBuffer();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        flushBuffer();
    }

    // Each newline ends the current log line.
    @Override // java.io.Writer
    public final void write(char[] charArray, int off, int len) {
        // Carriage returns are not special and stay in the logged line.
        for (int i = 0; i < len; i++) {
            char c = charArray[off + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
