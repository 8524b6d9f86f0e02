/*
 * Declares a one-method contract that takes a count, a byte array and an offset and returns a byte
 * array.
 */
package unnamed;

public interface ByteTransformer {
   byte[] transform2(int writableBytes, byte[] errorData, int errorOffset);
}
