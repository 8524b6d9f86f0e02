/*
 * Gson type-adapter factory for Map types. create works out the key and value types of the
 * requested map type, gets an adapter for each from the scope plus a constructor for the map, and
 * wraps them in a MapTypeAdapter. The adapter reads either a JSON object, whose member names
 * become keys, or an array of two-element [key, value] arrays. In both forms a repeated key fails
 * the read with JsonSyntaxException.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MapTypeAdapterFactory implements ResultFactory {
    public final ConstructorProvider constructorFactory;
    
    public MapTypeAdapterFactory(final ConstructorProvider constructorFactory) {
        this.constructorFactory = constructorFactory;
    }
    
    @Override
    public final <T> JsonValueReader<T> create(final ComposeScope composeScope, final TypeToken<T> typeToken) {
        Type type = typeToken.type;
        final Class<? super T> rawType = typeToken.rawType;
        // A non-map type gets null, meaning this factory provides no adapter for it.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        final Type[] value;
        // Properties is a raw-typed map subclass, so its key and value types are set to String
        // here instead of being resolved.
        if (type == Properties.class) {
            value = new Type[] { String.class, String.class };
        } else {
            // For a wildcard such as ? extends Map<K, V>, the first upper bound is treated as the
            // map type.
            if (type instanceof WildcardType) {
                type = ((WildcardType) type).getUpperBounds()[0];
            }
            ArgumentChecks.checkArgument(Map.class.isAssignableFrom(rawType));
            // Resolves the Map supertype against the requested type, so class Names extends
            // HashMap<String, Integer> still gives String keys and Integer values.
            final Type mapType = $Gson$Types.resolve(type, rawType, $Gson$Types.getGenericSupertype(type, rawType, Map.class), new HashMap<>());
            if (mapType instanceof ParameterizedType) {
                value = ((ParameterizedType) mapType).getActualTypeArguments();
            } else {
                // A raw Map type carries no type arguments, so keys and values fall back to
                // Object.
                value = new Type[] { Object.class, Object.class };
            }
        }
        final Type type2 = value[0];
        // Boolean keys, primitive or boxed, use the dedicated boolean adapter; every other key
        // type takes its adapter from the scope.
        final JsonValueReader keyTypeAdapter = ((type2 != boolean.class) && (type2 != Boolean.class)) ? composeScope.getAdapter(new TypeToken<>(type2)) : BooleanAdapter.instance;
        final Type value2 = value[1];
        final JsonValueReader adapter2 = composeScope.getAdapter(new TypeToken<>(value2));
        // Supplies a new map instance for each read.
        final EnumSetSource constructor = this.constructorFactory.getConstructor(typeToken);
        return new MapTypeAdapter(composeScope, value[0], keyTypeAdapter, value[1], adapter2, constructor);
    }
    
    /**
     * Holds the key and value adapters wrapped with their declared types, together with the map
     * constructor; instances are created by create.
     */
    public final class MapTypeAdapter<K, V> extends JsonValueReader
    {
        public final ElementAdapter keyAdapter;
        public final ElementAdapter valueAdapter;
        public final EnumSetSource<? extends Map<K, V>> mapConstructor;

        public MapTypeAdapter(final ComposeScope gson, final Type keyType, final JsonValueReader<K> keyTypeAdapter, final Type valueType, final JsonValueReader<V> valueTypeAdapter, final EnumSetSource<? extends Map<K, V>> mapConstructor) {
            this.keyAdapter = new ElementAdapter<>(gson, keyTypeAdapter, keyType);
            this.valueAdapter = new ElementAdapter<>(gson, valueTypeAdapter, valueType);
            this.mapConstructor = mapConstructor;
        }
        
        @Override
        public final Object read(final JsonReaderAdapter jsonReaderAdapter) throws IOException {
            // A JSON null yields a null map, not an empty one.
            final JsonToken u = jsonReaderAdapter.peek();
            if (u == JsonToken.NULL) {
                jsonReaderAdapter.nextNull();
                return null;
            }
            final Map map = (Map) this.mapConstructor.construct();
            // Array form: each element is a nested array holding a key then a value, so
            // [[1,"a"],[2,"b"]] gives {1=a, 2=b}.
            if (u == JsonToken.BEGIN_ARRAY) {
                jsonReaderAdapter.beginArray();
                while (jsonReaderAdapter.hasNext()) {
                    jsonReaderAdapter.beginArray();
                    final Object read = this.keyAdapter.delegate.read(jsonReaderAdapter);
                    // put returns the previous value, so a non-null result means the key repeated,
                    // and the whole read fails.
                    if (map.put(read, this.valueAdapter.delegate.read(jsonReaderAdapter)) != null) {
                        throw new JsonSyntaxException(Checks2.withPrefix(read, "duplicate key: "));
                    }
                    jsonReaderAdapter.endArray();
                }
                jsonReaderAdapter.endArray();
            } else {
                // Object form: each member name goes through the key adapter, so with Integer keys
                // the name "1" becomes the key 1.
                jsonReaderAdapter.beginObject();
                while (jsonReaderAdapter.hasNext()) {
                    BinaryCodec.sharedContext.getClass();
                    if (jsonReaderAdapter instanceof NullJsonReader) {
                        throw null;
                    }
                    // Promote the pending name token so the key adapter can read it as a value.
                    int u2 = jsonReaderAdapter.peeked;
                    // peeked 0 means no token has been examined yet, so doPeek reads the next one.
                    if (u2 == 0) {
                        u2 = jsonReaderAdapter.doPeek();
                    }
                    if (u2 == 13) {
                        jsonReaderAdapter.peeked = 9;
                    } else if (u2 == 12) {
                        jsonReaderAdapter.peeked = 8;
                    } else if (u2 == 14) {
                        jsonReaderAdapter.peeked = 10;
                    } else {
                        // Any other token where a member name belongs fails, with the token kind
                        // and the reader's location in the message.
                        DeviceHelper.failWith(new StringBuilder("Expected a name but was ").append(jsonReaderAdapter.peek()), jsonReaderAdapter.locationString());
                    }
                    final Object read2 = this.keyAdapter.delegate.read(jsonReaderAdapter);
                    // Same duplicate rule as the array form, applied to the parsed key, so two
                    // names that parse to the same key value clash.
                    if (map.put(read2, this.valueAdapter.delegate.read(jsonReaderAdapter)) != null) {
                        throw new JsonSyntaxException(Checks2.withPrefix(read2, "duplicate key: "));
                    }
                }
                jsonReaderAdapter.endObject();
            }
            return map;
        }
    }
}
