/*
 * Base sink that forwards close, flush and timeout to a wrapped sink and leaves the remaining
 * ByteSink2 operations to subclasses.
 */
package unnamed;

import java.io.IOException;
import okio.Timeout;

public abstract class ForwardingSink implements ByteSink2 {
    public final ByteSink2 delegate;

    public ForwardingSink(ByteSink2 byteSink) {
        // A null delegate is rejected here with NullPointerException.
        byteSink.getClass();
        this.delegate = byteSink;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Shows the subclass name wrapped around the delegate's own text.
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
