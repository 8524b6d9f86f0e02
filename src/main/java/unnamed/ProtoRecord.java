/*
 * Extendable message type with a volatile static array, so an array assigned there becomes visible
 * to all threads.
 */
package unnamed;

public final class ProtoRecord extends ExtendableMessage<ProtoRecord> implements Cloneable {
    public static volatile ProtoRecord[] cachedArray;

    @Override
    public final int getSerializedSize() {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }
}
