/*
 * Builds JSON readers for Collection types. create rejects raw types that are not collections,
 * resolves the element type from the declared type, asks the scope for an element reader and the
 * constructor factory for a collection creator, and wraps them in a CollectionAdapter. That
 * adapter turns a JSON null into null and a JSON array into a new collection, one element at a
 * time.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;

public final class CollectionTypeAdapterFactory implements ResultFactory {
    public final ConstructorFactory constructorFactory;

    public static final class CollectionAdapter<E> extends JsonValueReader {
        public final TypeAdapterWrapper elementAdapter;
        public final EnumSetSource<? extends Collection<E>> collectionCreator;

        public CollectionAdapter(ComposeScope composeScope, Type type, JsonValueReader<E> elementReader, EnumSetSource<? extends Collection<E>> collectionCreator) {
            // The element reader is wrapped with the scope and element type; read calls the
            // wrapper's delegate directly for each element.
            this.elementAdapter = new TypeAdapterWrapper<>(composeScope, elementReader, type);
            this.collectionCreator = collectionCreator;
        }

        @Override // unnamed.JsonValueReader
        public final Object read(JsonReaderAdapter jsonReaderAdapter) throws IOException {
            if (jsonReaderAdapter.peek() == JsonToken.NULL) {
                jsonReaderAdapter.nextNull();
                return null;
            }
            // A collection is requested from the creator on every read, so an empty array yields
            // an empty collection rather than null.
            Collection<E> collection = this.collectionCreator.construct();
            jsonReaderAdapter.beginArray();
            while (jsonReaderAdapter.hasNext()) {
                collection.add((E) this.elementAdapter.delegate.read(jsonReaderAdapter));
            }
            jsonReaderAdapter.endArray();
            return collection;
        }
    }

    public CollectionTypeAdapterFactory(ConstructorFactory constructorFactory) {
        this.constructorFactory = constructorFactory;
    }

    @Override // unnamed.ResultFactory
    public final <T> JsonValueReader<T> create(ComposeScope composeScope, TypeInfo<T> typeInfo) {
        Type type = typeInfo.type;
        Class<Collection> cls = Collection.class;
        Class<? super T> rawType = typeInfo.rawType;
        // Returns null for raw types that are not collections, e.g. a String field.
        if (!cls.isAssignableFrom(rawType)) {
            return null;
        }
        // A wildcard such as ? extends List<String> is replaced by its first upper bound before
        // resolution.
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        ArrayUtils2.checkArgument(Collection.class.isAssignableFrom(rawType));
        Type collectionType = $Gson$Types.g(type, rawType, $Gson$Types.e(type, rawType, Collection.class), new HashMap<>());
        // A raw collection without type arguments falls back to Object elements, e.g. List gives
        // Object while List<Integer> gives Integer.
        Type elementType = collectionType instanceof ParameterizedType ? ((ParameterizedType) collectionType).getActualTypeArguments()[0] : Object.class;
        JsonValueReader elementReader = composeScope.getAdapter(new TypeInfo<>(elementType));
        EnumSetSource collectionCreator = this.constructorFactory.get(typeInfo);
        return new CollectionAdapter(composeScope, elementType, elementReader, collectionCreator);
    }
}
