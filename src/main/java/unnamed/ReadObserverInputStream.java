/*
 * Wraps an input stream so that every listener's execute() runs after each read call that does not
 * signal end of stream. Reads are passed straight to the wrapped stream. The listener list is the
 * caller's own instance, not a copy.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ReadObserverInputStream extends PassthroughInputStream {
    public final ArrayList listeners;
    public static final int defaultFlag = 0;

    public ReadObserverInputStream(InputStream inputStream, ArrayList list) {
        super(inputStream);
        this.listeners = list;
    }

    @Override
    public final int read() throws IOException {
        int result = this.in.read();
        // Listeners fire once per read call, however many bytes came back. A read that returns 0
        // also triggers them; only -1 suppresses them.
        if (result != -1) {
            // Adding or removing listeners on the shared list while this loop runs makes the
            // ArrayList iterator throw ConcurrentModificationException.
            for (CloseableTask item : (ArrayList<CloseableTask>) this.listeners) {
                item.execute();
            }
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int result = this.in.read(buffer);
        if (result != -1) {
            for (CloseableTask item : (ArrayList<CloseableTask>) this.listeners) {
                item.execute();
            }
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int result = this.in.read(buffer, offset, length);
        if (result != -1) {
            for (CloseableTask item : (ArrayList<CloseableTask>) this.listeners) {
                item.execute();
            }
        }
        return result;
    }

    @Override
    public final void close() throws IOException {
        for (CloseableTask item : (ArrayList<CloseableTask>) this.listeners) {
            try {
                item.getClass();
            } catch (Throwable ignored) {}
        }
        // The wrapped stream is closed only after the loop over listeners has completed.
        super.close();
    }

}
