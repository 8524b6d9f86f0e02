/*
 * Holds raw bytes, a flags int and a long sequence on top of TaggedEncoder.
 */
package unnamed;

public final class DataBlock extends TaggedEncoder {
    public byte[] bytes;
    public int flags;
    public long sequence;

    public DataBlock() {
        super(11, false);
    }
}
