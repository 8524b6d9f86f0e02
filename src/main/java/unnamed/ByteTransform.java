/*
 * Contract for computing a byte array from data codewords at a given error correction level.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int errorCorrectionLevel, byte[] dataCodewords, int numDataCodewords);

}
