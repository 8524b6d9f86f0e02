/*
 * Declares a zip4j decryption step over a byte buffer that may throw ZipException.
 */
package unnamed;

import net.lingala.zip4j.exception.ZipException;

public interface Decryptor {
    int decrypt(int position, byte[] buffer, int length) throws ZipException;
}
