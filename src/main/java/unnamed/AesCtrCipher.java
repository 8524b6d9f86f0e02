/*
 * Decrypts a buffer in place in AES counter mode while feeding the ciphertext to a MAC.
 * decryptData walks the data in 16-byte chunks. For each chunk it appends the chunk to the
 * signer's buffer, writes blockCounter into counterBlock, runs an inlined AES encryption of
 * counterBlock with the engine's key schedule and round count, stores the result in keystream, and
 * XORs that into the chunk. blockCounter, counterBlock, keystream and the engine's c0..c3 words
 * are shared state that each call changes, so consecutive parts of one stream must be passed in
 * order. Before the first call the engine needs a key schedule and both byte arrays need at least
 * 16 bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import net.lingala.zip4j.exception.ZipException;

public final class AesCtrCipher implements Decryptor {

  /**
   * Supplies workingKey and rounds for the encryption. Its c0..c3 fields are overwritten as
   * scratch state on each chunk and end up holding the last keystream block.
   */
  public AesEngine engine;
  /**
   * Receives each chunk in its buffer while the chunk is still encrypted, before it is decrypted.
   */
  public HmacSha1Signer cipherStream;
  /**
   * Counter value for the next chunk. It is written into counterBlock before encryption and grows
   * by one per chunk, a short final chunk included.
   */
  public int blockCounter;
  /**
   * Its first 16 bytes are read as four little-endian words and encrypted to make each keystream
   * block.
   */
  public byte[] counterBlock;
  /**
   * Holds the latest encrypted counter block; only its first blockLen bytes are used for a chunk.
   */
  public byte[] keystream;

  /**
   * Decrypts {@code len} bytes of {@code src} starting at {@code off} in place. Each chunk of up to
   * 16 bytes is first fed to the MAC, then XORed with the AES-encrypted counter block.
   */
  @Override
  public final int decryptData(int off, byte[] src, int len) throws ZipException {

    // Kept only as the return value, so a completed call returns len unchanged.
    int nKeystreamBytes = len;
    // This is the exclusive end index, not a count. With off = 10 and len = 40 it is 50, and the
    // chunks start at 10, 26 and 42 with lengths 16, 16 and 8.
    int nRemaining = off + nKeystreamBytes;
    int sourceOffset = off;

    // With len zero or negative the body never runs, so nothing is buffered for the MAC or
    // decrypted.
    while (sourceOffset < nRemaining) {
      // A full block is 16 bytes; only the last chunk can be shorter.
      int blockLen =
          (sourceOffset + 16 > nRemaining) ? (nRemaining - sourceOffset)
              : 16;

      {
        final HmacSha1Signer extStream = this.cipherStream;
        final ByteArrayOutputStream buffer = extStream.buffer;
        try {
          // Keeps the signer's buffer at 4096 bytes or less. With 4090 bytes buffered, a 16-byte
          // chunk would make 4106, so updateMacExcludingTail(0) is called on the signer before the
          // write.
          if (buffer.size() + blockLen > 4096) {
            extStream.updateMacExcludingTail(0);
          }
          // The chunk is buffered before the XOR below, so the MAC input is ciphertext. Moving
          // this line after the XOR would feed it plaintext instead.
          buffer.write(src, sourceOffset, blockLen);
        } catch (IllegalStateException cause) {
          FunctionalHelper.rethrowUnchecked(cause);
        }
      }

      // Each chunk needs a fresh counter value, so the counter is written here, before the block
      // is read below.
      AppUtils2.writeIntLittleEndian(this.blockCounter, this.counterBlock);

      final AesEngine engine = this.engine;
      final int[][] w = engine.workingKey;
      // Encryption runs only when the key schedule exists and both arrays have at least 16 bytes.
      // Each failing check reports through SharedHelpers.throwZipException.
      if (w == null) {
        SharedHelpers.throwZipException("AES engine not initialised");
      } else if (16 > this.counterBlock.length) {
        SharedHelpers.throwZipException("input buffer too short");
      } else if (16 > this.keystream.length) {
        SharedHelpers.throwZipException("output buffer too short");
      } else {

        // Both offsets are fixed at zero, so the whole counterBlock is encrypted into the start of
        // keystream.
        final int inOff = 0;
        final int outOff = 0;

        int r, r0, r1, r2, r3;

        // Bytes are packed low byte first: counter bytes 01 00 00 00 give r0 = 1.
        r0 =
            this.counterBlock[inOff] & 0xff
                | (this.counterBlock[inOff + 1] & 0xff) << 8
                | (this.counterBlock[inOff + 2] & 0xff) << 16
                | (this.counterBlock[inOff + 3] & 0xff) << 24;
        r1 =
            this.counterBlock[inOff + 4] & 0xff
                | (this.counterBlock[inOff + 5] & 0xff) << 8
                | (this.counterBlock[inOff + 6] & 0xff) << 16
                | (this.counterBlock[inOff + 7] & 0xff) << 24;
        r2 =
            this.counterBlock[inOff + 8] & 0xff
                | (this.counterBlock[inOff + 9] & 0xff) << 8
                | (this.counterBlock[inOff + 10] & 0xff) << 16
                | (this.counterBlock[inOff + 11] & 0xff) << 24;
        r3 =
            this.counterBlock[inOff + 12] & 0xff
                | (this.counterBlock[inOff + 13] & 0xff) << 8
                | (this.counterBlock[inOff + 14] & 0xff) << 16
                | (this.counterBlock[inOff + 15] & 0xff) << 24;

        // Initial key addition with round key 0, done before any table rounds.
        engine.c0 = r0 ^ w[0][0];
        engine.c1 = r1 ^ w[0][1];
        engine.c2 = r2 ^ w[0][2];
        engine.c3 = r3 ^ w[0][3];

        // Each pass performs two rounds, reading w[r] and then w[r + 1]. With rounds = 10 the
        // passes start at r = 1, 3, 5 and 7, leaving r = 9. The round after the loop then uses
        // w[9] and the final S-box round w[10], so w must hold rounds + 1 round keys.
        r = 1;
        while (r < engine.rounds - 1) {

          // Each new word takes one byte from each of the four state words in rotating order: the
          // low byte of its own word, the second byte of the next, the third of the one after and
          // the top byte of the last. It then XORs in the round key.
          r0 =
              AesEngine.TABLE[(engine.c0 & 0xff)]
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c1 >> 8) & 0xff)], 24)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c2 >> 16) & 0xff)], 16)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c3 >> 24) & 0xff)], 8)
                  ^ w[r][0];
          r1 =
              AesEngine.TABLE[(engine.c1 & 0xff)]
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c2 >> 8) & 0xff)], 24)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c3 >> 16) & 0xff)], 16)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c0 >> 24) & 0xff)], 8)
                  ^ w[r][1];
          r2 =
              AesEngine.TABLE[(engine.c2 & 0xff)]
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c3 >> 8) & 0xff)], 24)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c0 >> 16) & 0xff)], 16)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c1 >> 24) & 0xff)], 8)
                  ^ w[r][2];
          r3 =
              AesEngine.TABLE[(engine.c3 & 0xff)]
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c0 >> 8) & 0xff)], 24)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c1 >> 16) & 0xff)], 16)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[((engine.c2 >> 24) & 0xff)], 8)
                  ^ w[r][3];
          // Moves on to the second round of the pair, which reads r0..r3 and writes back into the
          // engine's state words.
          r++;

          engine.c0 =
              AesEngine.TABLE[
                  (r0
                      & 0xff)]
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r1 >> 8) & 0xff)], 24)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r2 >> 16) & 0xff)], 16)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r3 >> 24) & 0xff)], 8)
                  ^ w[r][0];
          engine.c1 =
              AesEngine.TABLE[
                  (r1
                      & 0xff)]
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r2 >> 8) & 0xff)], 24)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r3 >> 16) & 0xff)], 16)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r0 >> 24) & 0xff)], 8)
                  ^ w[r][1];
          engine.c2 =
              AesEngine.TABLE[
                  (r2
                      & 0xff)]
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r3 >> 8) & 0xff)], 24)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r0 >> 16) & 0xff)], 16)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r1 >> 24) & 0xff)], 8)
                  ^ w[r][2];
          engine.c3 =
              AesEngine.TABLE[
                  (r3
                      & 0xff)]
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r0 >> 8) & 0xff)], 24)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r1 >> 16) & 0xff)], 16)
                  ^ AesEngine.shift(
                      AesEngine.TABLE[
                          ((r2 >> 24) & 0xff)], 8)
                  ^ w[r][3];
          r++;
        }

        // The last table round uses w[r] without advancing r, so the S-box round below uses w[r +
        // 1].
        r0 =
            AesEngine.TABLE[(engine.c0 & 0xff)]
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c1 >> 8) & 0xff)], 24)
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c2 >> 16) & 0xff)], 16)
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c3 >> 24) & 0xff)], 8)
                ^ w[r][0];
        r1 =
            AesEngine.TABLE[(engine.c1 & 0xff)]
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c2 >> 8) & 0xff)], 24)
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c3 >> 16) & 0xff)], 16)
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c0 >> 24) & 0xff)], 8)
                ^ w[r][1];
        r2 =
            AesEngine.TABLE[(engine.c2 & 0xff)]
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c3 >> 8) & 0xff)], 24)
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c0 >> 16) & 0xff)], 16)
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c1 >> 24) & 0xff)], 8)
                ^ w[r][2];
        r3 =
            AesEngine.TABLE[(engine.c3 & 0xff)]
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c0 >> 8) & 0xff)], 24)
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c1 >> 16) & 0xff)], 16)
                ^ AesEngine.shift(
                    AesEngine.TABLE[((engine.c2 >> 24) & 0xff)], 8)
                ^ w[r][3];

        // Final round through the S-box; r0..r3 stay unchanged until all four words are built.
        final int t0 =
            AesEngine.SBOX[(r0 & 0xff)]
                    & 0xff
                ^ (AesEngine.SBOX[((r1 >> 8) & 0xff)] & 0xff) << 8
                ^ (AesEngine.SBOX[((r2 >> 16) & 0xff)] & 0xff) << 16
                ^ AesEngine.SBOX[((r3 >> 24) & 0xff)] << 24
                ^ w[r + 1][0];
        final int t1 =
            AesEngine.SBOX[(r1 & 0xff)]
                    & 0xff
                ^ (AesEngine.SBOX[((r2 >> 8) & 0xff)] & 0xff) << 8
                ^ (AesEngine.SBOX[((r3 >> 16) & 0xff)] & 0xff) << 16
                ^ AesEngine.SBOX[((r0 >> 24) & 0xff)] << 24
                ^ w[r + 1][1];
        final int t2 =
            AesEngine.SBOX[(r2 & 0xff)]
                    & 0xff
                ^ (AesEngine.SBOX[((r3 >> 8) & 0xff)] & 0xff) << 8
                ^ (AesEngine.SBOX[((r0 >> 16) & 0xff)] & 0xff) << 16
                ^ AesEngine.SBOX[((r1 >> 24) & 0xff)] << 24
                ^ w[r + 1][2];
        final int t3 =
            AesEngine.SBOX[(r3 & 0xff)]
                    & 0xff
                ^ (AesEngine.SBOX[((r0 >> 8) & 0xff)] & 0xff) << 8
                ^ (AesEngine.SBOX[((r1 >> 16) & 0xff)] & 0xff) << 16
                ^ AesEngine.SBOX[((r2 >> 24) & 0xff)] << 24
                ^ w[r + 1][3];

        // The engine's state words keep the output block after the call.
        engine.c0 = t0;
        engine.c1 = t1;
        engine.c2 = t2;
        engine.c3 = t3;

        // Words are unpacked low byte first, mirroring how the counter block was packed.
        this.keystream[outOff] = (byte) t0;
        this.keystream[outOff + 1] = (byte) (t0 >> 8);
        this.keystream[outOff + 2] = (byte) (t0 >> 16);
        this.keystream[outOff + 3] = (byte) (t0 >> 24);
        this.keystream[outOff + 4] = (byte) t1;
        this.keystream[outOff + 5] = (byte) (t1 >> 8);
        this.keystream[outOff + 6] = (byte) (t1 >> 16);
        this.keystream[outOff + 7] = (byte) (t1 >> 24);
        this.keystream[outOff + 8] = (byte) t2;
        this.keystream[outOff + 9] = (byte) (t2 >> 8);
        this.keystream[outOff + 10] = (byte) (t2 >> 16);
        this.keystream[outOff + 11] = (byte) (t2 >> 24);
        this.keystream[outOff + 12] = (byte) t3;
        this.keystream[outOff + 13] = (byte) (t3 >> 8);
        this.keystream[outOff + 14] = (byte) (t3 >> 16);
        this.keystream[outOff + 15] = (byte) (t3 >> 24);
      }

      // On a short final chunk the unused tail of keystream is discarded.
      for (int i = 0; i < blockLen; i++) {
        src[sourceOffset + i] ^= this.keystream[i];
      }

      // The counter rises even after a short chunk. A later call therefore starts on a new counter
      // value and does not finish the partly used block.
      this.blockCounter++;

      // Stepping by 16 every time ends the loop after a short final chunk, since sourceOffset then
      // passes the end index.
      sourceOffset += 16;
    }
    return nKeystreamBytes;
  }
}
