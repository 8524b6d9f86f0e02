/*
 * okio Sink wrapper that reports IOException to a callback instead of throwing it. After the first
 * failed write, later writes discard their bytes rather than reaching the delegate. Close and
 * flush are still forwarded, with their failures also reported.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class SafeSink implements Sink {

    public final Sink delegate;
    public final LambdaDispatcher13 onError;
    /**
     * Set by a failure in write, close or flush, but read only by write.
     */
    public boolean failed;

    public SafeSink(Sink delegate, LambdaDispatcher13 onError) {
        this.delegate = delegate;
        this.onError = onError;
    }

    @Override
    public final void write(Buffer buffer2, long byteCount) throws EOFException {
        if (failed) {
            // Skipping consumes the bytes, so the source buffer still drains as it would after a
            // real write.
            buffer2.skip(byteCount);
        } else {
            try {
                delegate.write(buffer2, byteCount);
            } catch (IOException e) {
                failed = true;
                onError.invoke(e);
            }
        }
    }

    @Override
    public final void close() {
        try {
            // Close goes to the delegate even after a failure, so it can release its resources.
            delegate.close();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            delegate.flush();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }
}
