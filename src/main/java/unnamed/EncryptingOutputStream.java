/*
 * Abstract OutputStream that forwards writes to a ZipEntryOutputStream and holds a block processor
 * built by the subclass. Only the array-range write passes the bytes through the processor before
 * forwarding them.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import net.lingala.zip4j.model.ZipParameters;

public abstract class EncryptingOutputStream<T extends ZipBlockReader> extends OutputStream{
    
    public final ZipEntryOutputStream output;

    public final T encrypter;
    
    public EncryptingOutputStream(final ZipEntryOutputStream output, final ZipParameters zipParameters, final boolean sevenZipHeadersHidden) throws IOException {
        super();
        this.output = output;
        // createEncrypter is called from this constructor, so a subclass override runs before that
        // subclass's own fields are initialized and must not rely on them.
        this.encrypter = (T) createEncrypter(zipParameters, sevenZipHeadersHidden);
    }
    
    public abstract ZipBlockReader createEncrypter(final ZipParameters p0, final boolean p1) throws IOException;
    
    @Override
    public final void close() throws IOException {
        this.output.getClass();
    }
    
    @Override
    public void write(final byte[] b) throws IOException {
        this.output.write(b);
    }
    
    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        // The processor is given the range of b first, then the same range is written to output.
        this.encrypter.readBlock(off, b, len);
        this.output.write(b, off, len);
    }
    
    @Override
    public void write(final int b) throws IOException {
        this.output.write(b);
    }
}
