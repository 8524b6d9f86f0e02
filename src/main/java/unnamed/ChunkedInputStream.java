/*
 * Input stream base whose subclasses must also read a chunk described by a central directory
 * header.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class ChunkedInputStream extends InputStream {
    public abstract void readChunk(CentralDirectoryHeader header) throws IOException;
}
