/*
 * Holds two final object references; the no-argument constructor sets both to
 * OffsetConverter.DEFAULT.
 */
package unnamed;

public final class ObjectPair2 {

    public final Object first;

    public final Object second;

    public ObjectPair2() {
        this(OffsetConverter.DEFAULT, OffsetConverter.DEFAULT);
    }

    public ObjectPair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
