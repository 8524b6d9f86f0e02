/*
 * Hands out the wrapped number adapter when the requested raw type is exactly Number, and null for
 * every other type, subclasses included.
 */
package unnamed;

public final class NumberTypeAdapterFactory implements ResultFactory {
    public final NumberAdapter delegate;

    public NumberTypeAdapterFactory(NumberAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final <T> JsonValueReader<T> create(JsonCodec jsonCodec, TypeInfo<T> typeInfo) {
        if (typeInfo.rawType == Number.class) {
            return (JsonValueReader<T>) delegate;
        }
        return null;
    }
}
