/*
 * Declares one method that returns a BinaryCodec result.
 */
package unnamed;

public interface ResultProvider2 {

    BinaryCodec getResult();

}
