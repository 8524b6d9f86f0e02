/*
 * Future function that always fails: it attaches the incoming IOException to a stored one as
 * suppressed, then throws the stored exception.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class ThrowingExceptionFunction implements FutureFunction {
    public final IOException exception;

    public ThrowingExceptionFunction(IOException iOException) {
        this.exception = iOException;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            IOException iOException = (IOException) obj;
            IOException iOException2 = this.exception;
            // The stored instance is shared, so each call adds another suppressed entry to it, and
            // a null input makes addSuppressed throw NullPointerException instead.
            iOException2.addSuppressed(iOException);
            throw iOException2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
