/*
 * Reads JSON arrays into Java arrays, in the style of a Gson type adapter. FACTORY accepts only
 * array types, resolves the element type and asks the scope for that type's adapter. read() parses
 * every element with that adapter into a temporary list, then copies the list into an array of the
 * exact component type. Object arrays are filled by toArray and primitive arrays element by
 * element.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayAdapter2<E> extends JsonValueReader<Object> {
    public static final ResultFactory FACTORY = new ResultFactory() {
        @Override
        public final <T> JsonValueReader<T> create(ComposeScope composeScope, TypeHolder<T> typeToken) {
            Type type = typeToken.type;
            // Returning null lets the scope try other factories for any type that is neither a
            // generic array nor an array class.
            if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            }
            Type genericComponentType = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
            return new ArrayAdapter2(composeScope, composeScope.getAdapter(new TypeHolder<>(genericComponentType)), $Gson$Types.getRawType(genericComponentType));
        }
    };
    public final ElementAdapterWrapper elementAdapter;
    public final Class<E> componentType;

    public ArrayAdapter2(ComposeScope composeScope, JsonValueReader<E> jsonValueReader, Class<E> cls) {
        this.elementAdapter = new ElementAdapterWrapper<>(composeScope, jsonValueReader, cls);
        this.componentType = cls;
    }

    @Override
    public final Object read(JsonReaderAdapter jsonReaderAdapter) throws IOException {
        // A JSON null is consumed and read as a null array rather than an empty one.
        if (jsonReaderAdapter.peek() == JsonToken.NULL) {
            jsonReaderAdapter.nextNull();
            return null;
        }
        ArrayList arrayList = new ArrayList();
        jsonReaderAdapter.beginArray();
        while (jsonReaderAdapter.hasNext()) {
            arrayList.add(this.elementAdapter.delegate.read(jsonReaderAdapter));
        }
        jsonReaderAdapter.endArray();
        int size = arrayList.size();
        // toArray cannot fill a primitive array, so those are filled with Array.set, which unboxes
        // each element. For example, an int component with [1,2] yields int[2]. A null element
        // there makes Array.set throw IllegalArgumentException.
        if (!this.componentType.isPrimitive()) {
            return arrayList.toArray((Object[]) Array.newInstance((Class<?>) this.componentType, size));
        }
        Object newInstance = Array.newInstance((Class<?>) this.componentType, size);
        for (int i = 0; i < size; i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }
}
