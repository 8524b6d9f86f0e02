/*
 * A LazyByteArray subclass whose computeBytes produces its bytes through ByteDecoder, with kind
 * chosen at construction; every kind takes the same decode path.
 */
package unnamed;

public final class EmptyPayload extends LazyByteArray {
    public final int kind;

    public EmptyPayload(int kind, byte[] bytes) {
        this.kind = kind;
        super(bytes);
    }

    @Override
    public final byte[] computeBytes() {
        switch(this.kind) {
            case 0:
                return ByteDecoder.decode("");
            default:
                return ByteDecoder.decode("");
        }
    }
}
