/*
 * Holds a Buffer2 plus Inflater and InflaterSource fields set elsewhere. close shuts the source if
 * one exists and clears both references.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {
    public final boolean nowrap;
    public final Buffer2 buffer = new Buffer2();
    public Inflater inflater;
    public InflaterSource source;

    public InflaterHolder(boolean nowrap) {
        this.nowrap = nowrap;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        InflaterSource inflaterSource = this.source;
        if (inflaterSource != null) {
            inflaterSource.close();
        }
        // Both fields are nulled even when source was already null. A repeated close therefore
        // finds nothing to close and does nothing.
        this.source = null;
        this.inflater = null;
    }
}
