/*
 * Forwards writes and flushes to a wrapped FileOutputStream but makes close do nothing. Code that
 * closes this wrapper therefore leaves the file stream open, and its owner has to close it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamWrapper extends OutputStream{

    public final FileOutputStream stream;

    public FileOutputStreamWrapper(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        // getClass() rejects a null array with a NullPointerException before anything reaches the
        // file stream.
        bytes.getClass();
        this.stream.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        bytes.getClass();
        this.stream.write(bytes, i, i2);
    }

    @Override
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }
}
