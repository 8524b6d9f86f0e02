/*
 * Closes a socket when an okio async timeout fires, and turns timeouts into SocketTimeoutException
 * with the triggering exception as cause.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    /**
     * Close failures are only logged. An AssertionError is rethrown unless isAndroidGetsocknameError accepts
     * it.
     */
    @Override
    public final void timedOut() {
        Socket s = this.socket;
        try {
            s.close();
            return;
        } catch (Exception e) {
            java.util.logging.Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + s, e);
        } catch (AssertionError e2) {
            if (!okio.Okio.isAndroidGetsocknameError(e2)) {
                throw e2;
            }
            java.util.logging.Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + s, e2);
        }
    }

    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause yields a plain timeout exception; otherwise the given exception is attached
        // with initCause, so a read failure, for example, shows up as the timeout's cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
