/*
 * Byte output stream whose backing array is borrowed from a Volley ByteArrayPool and handed back
 * to it on close. The first buffer holds at least 256 bytes, and each write first grows the buffer
 * through the pool when needed.
 */
package unnamed;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool, int initialSize) {
        this.pool = pool;
        this.buf = pool.getBuf(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int extra) {
        int count = this.count;
        if (count + extra <= this.buf.length) {
            return;
        }
        ByteArrayPool pool = this.pool;
        // Growth asks for double the needed size. A count of 200 plus 100 more bytes against a
        // 256-byte buffer requests 600, and the old buffer then goes back to the pool.
        byte[] grown = pool.getBuf((count + extra) * 2);
        System.arraycopy(this.buf, 0, grown, 0, this.count);
        pool.returnBuf(this.buf);
        this.buf = grown;
    }

    @Override
    public final void close() throws IOException {
        this.pool.returnBuf(this.buf);
        // After close the buffer is null, so a later write fails when it reads buf.length.
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int length) {
        ensureCapacity(length);
        super.write(bytes, offset, length);
    }

    @Override
    public final synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }
}
