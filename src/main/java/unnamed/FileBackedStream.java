/*
 * Wraps a FileInputStream through PassthroughInputStream and keeps the File being read, so callers
 * can ask the stream for that file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileBackedStream extends PassthroughInputStream implements FileSupplier {
    public final File file;

    public FileBackedStream(FileInputStream fileInputStream, File file) {
        super(fileInputStream);
        this.file = file;
    }

    @Override
    public final File getCacheFile() {
        return this.file;
    }
}
