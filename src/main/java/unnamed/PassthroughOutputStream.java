/*
 * FilterOutputStream whose array writes go to the wrapped stream in one call. Without these
 * overrides, FilterOutputStream would forward the array one byte at a time.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PassthroughOutputStream extends FilterOutputStream {
    public PassthroughOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
    }
}
