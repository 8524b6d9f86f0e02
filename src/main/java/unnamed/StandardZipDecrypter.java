/*
 * Opens a ZIP entry protected by the traditional password scheme. createDecrypter reads the
 * entry's 12-byte encryption header from the stream, seeds fresh keys from fixed values and the
 * password bytes, then runs the header through the keys. The final header byte must match the
 * entry's CRC or modification time, or the password is rejected. On success, the returned
 * decryptor holds keys already advanced past the header.
 */
package unnamed;

import java.io.IOException;

import net.lingala.zip4j.exception.ZipException;

public final class StandardZipDecrypter extends EncryptedEntryInputStream {
   public StandardZipDecrypter(LimitedInputStream stream, ZipEntryHeader header, char[] password, int bufferSize, boolean useUtf8) throws IOException {
      super(stream, header, password, bufferSize, useUtf8);
   }

   @Override
   public final ZipDecryptor createDecrypter(ZipEntryHeader header, char[] password, boolean useUtf8) throws IOException {
      // The header is consumed from the stream here, so entry data is read after it.
      byte[] encryptionHeader = new byte[12];
      long crc = header.crc;
      long lastModifiedTime = header.lastModifiedTime;
      this.readFully(encryptionHeader);
      StandardDecryptor decryptor = new StandardDecryptor();
      ZipCryptoKeys keys = new ZipCryptoKeys();
      decryptor.keystream = keys;
      // A null or empty password throws WRONG_PASSWORD; the header has already been read by then.
      if (password != null && password.length > 0) {
         keys.keys[0] = 305419896;
         keys.keys[1] = 591751049;
         keys.keys[2] = 878082192;
         byte[] passwordBytes = PasswordUtils.toBytes(password, useUtf8);

         // Each password byte advances the keys in order; masking with 255 and narrowing back
         // leaves the byte value unchanged.
         for (byte passwordByte : passwordBytes) {
            keys.updateKeys((byte)(passwordByte & 255));
         }

         byte headerByte = encryptionHeader[0];
         int i = 0;

         // Each pass decrypts the current header byte, feeds the plain byte back into the keys,
         // then loads the next byte. After the twelfth pass, headerByte is not advanced, since
         // index 12 is past the array.
         while (i < 12) {
            ++i;
            // the last decrypted header byte is checked against the CRC or the modification time
            if (i == 12) {
               byte result = (byte)(keys.decryptByte() ^ headerByte);
               // Compares against the top byte of the CRC or the second-lowest byte of the time:
               // CRC 0x12345678 gives 0x12, and time 0x00ABCDEF gives 0xCD.
               if (result != (byte)((int)(crc >> 24)) && result != (byte)((int)(lastModifiedTime >> 8))) {
                  throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
               }
            }

            keys.updateKeys((byte)(keys.decryptByte() ^ headerByte));
            if (i != 12) {
               headerByte = encryptionHeader[i];
            }
         }

         return decryptor;
      } else {
         throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
      }
   }
}
