/*
 * Reads a block of bytes into a buffer, signalling failure with ZipException.
 */
package unnamed;

import net.lingala.zip4j.exception.ZipException;

public interface ZipBlockReader {
    int readBlock(int offset, byte[] buffer, int length) throws ZipException;
}
