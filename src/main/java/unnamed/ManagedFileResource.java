package unnamed;

import java.io.IOException;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

/**
 * A file handle that must be closed after use. source() throws IOException when the contents can't
 * be read.
 */
public interface ManagedFileResource extends AutoCloseable {
    /** Metadata describing the file. */
    abstract class FileMetadata {
    }

    FileSystem getFileSystem();

    /**
     * Read the file contents
     *
     * @return readable binary stream for the contents
     * @throws IOException on I/O error
     */
    BufferedSource source() throws IOException;

    FileMetadata getMetadata();

    Path getHandle();
}
