/*
 * Produces an ObjectTypeAdapter, built with the stored NumberReader, only when the requested raw
 * type is exactly Object. Any other type, String included, gets null.
 */
package unnamed;

public final class ObjectTypeAdapterFactory implements ResultFactory {
    public final NumberReader constructorConstructor;

    public ObjectTypeAdapterFactory(final NumberReader constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final <T> JsonValueReader<T> create(final ComposeScope gson, final TypeToken<T> type) {
        if (type.rawType == Object.class) {
            return (JsonValueReader<T>) new ObjectTypeAdapter(gson, this.constructorConstructor);
        }
        return null;
    }
}
