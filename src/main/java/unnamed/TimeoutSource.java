/*
 * Source that runs each read and close of a wrapped DelegateSource inside a SocketCloser timeout
 * window, entering before the call and exiting after it. If exit reports that the window expired,
 * the outcome is replaced by a timeout exception, even when the call itself succeeded; an
 * IOException, if there was one, is wrapped in it. timeout() exposes the same SocketCloser.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

public final class TimeoutSource implements StreamSource {
    public final SocketCloser timeout;
    public final DelegateSource source;

    public TimeoutSource(SocketCloser socketCloser, DelegateSource delegateSource) {
        this.timeout = socketCloser;
        this.source = delegateSource;
    }

    @Override
    public final void close() {
        try {
            DelegateSource source = this.source;
            SocketCloser timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    source.close();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    // An IOException becomes the timeout exception when exit reports expiry;
                    // otherwise it propagates unchanged.
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                // Any other failure still leaves the timeout window before it propagates.
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape from a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        try {
            buffer2.getClass();
            DelegateSource source = this.source;
            SocketCloser timeout = this.timeout;
            timeout.enter();
            long read;
            try {
                try {
                    read = source.read(buffer2, j);
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
            // On success, the byte count from the delegate is returned as it is.
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.source(" + this.source + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
