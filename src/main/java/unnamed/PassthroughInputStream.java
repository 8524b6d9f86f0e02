/*
 * FilterInputStream that forwards array reads to the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PassthroughInputStream extends FilterInputStream {
    /**
     * Bypasses FilterInputStream's route through read(b, 0, b.length) and calls the wrapped
     * stream's read(byte[]) directly.
     */
    @Override
    public int read(byte[] b) throws IOException {
        return this.in.read(b);
    }

    public PassthroughInputStream(InputStream in) {
        super(in);
    }
}
