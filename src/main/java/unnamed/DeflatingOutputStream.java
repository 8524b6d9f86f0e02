/*
 * Compresses written bytes with a java.util.zip.Deflater and passes only compressed output to the
 * superclass stream, staging each chunk in buffer. The constructor sets neither field, so both
 * must be assigned before any write or finish.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflatingOutputStream extends EncryptingOutputStream{

    public byte[] buffer;

    public Deflater deflater;

    @Override
    public void write(int b) throws IOException {
        this.write(new byte[]{(byte)b}, 0, 1);
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        this.write(bytes, 0, bytes.length);
    }

    public DeflatingOutputStream(ByteSink sink) {
        super(sink);
    }

    @Override
    public void finish() throws IOException {
        if (!deflater.finished()) {
            deflater.finish();
            while (!deflater.finished()) {
                int length = deflater.deflate(buffer, 0, buffer.length);
                if (length > 0) {
                    super.write(buffer, 0, length);
                }
            }
        }
        // end() frees the deflater's native memory, so no further write can succeed.
        deflater.end();
        super.finish();
    }

    @Override
    public void write(byte[] buf, int offset, int length) throws IOException {
        deflater.setInput(buf, offset, length);
        // Drains output until the deflater wants input again, so this input is consumed before the
        // next setInput replaces it.
        while (!deflater.needsInput()) {
            int result = deflater.deflate(buffer, 0, buffer.length);
            if (result > 0) {
                super.write(buffer, 0, result);
            }
        }
    }
}
