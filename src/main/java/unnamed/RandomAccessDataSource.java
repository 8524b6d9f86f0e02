/*
 * Exposes a RandomAccessFile as a positioned data source. Every method is synchronized on this
 * object because readAt moves the file's shared pointer with seek before it reads.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessDataSource extends DataSourceBase {
    public final RandomAccessFile file;

    public RandomAccessDataSource(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    @Override
    public final synchronized void close() throws IOException {
        this.file.close();
    }

    @Override
    public final synchronized long getSize() throws IOException {
        return this.file.length();
    }

    @Override
    public final synchronized int readAt(long position, byte[] buffer, int offset, int byteCount) throws IOException {
        RandomAccessFile randomAccessFile = this.file;
        randomAccessFile.seek(position);
        int bytesRead = 0;
        // Loops because one read may return fewer bytes than asked: with 100 requested and 60
        // left, it gets 60, the next read hits end of file, and 60 is returned.
        while (bytesRead < byteCount) {
            int read = randomAccessFile.read(buffer, offset, byteCount - bytesRead);
            if (read != -1) {
                bytesRead += read;
                offset += read;
            } else if (bytesRead == 0) {
                return -1;
            } else {
                break;
            }
        }
        return bytesRead;
    }
}
