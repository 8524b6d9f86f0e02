/*
 * IndexedValueFactory whose createValue returns a fresh MapSerializerEntry on each call; the kind
 * goes straight to the superclass.
 */
package unnamed;

public final class MapSerializerFactory extends IndexedValueFactory {
    public MapSerializerFactory(int kind) {
        super(kind);
    }

    @Override
    public final Object createValue() {
        return new MapSerializerEntry();
    }
}
