/*
 * Reads one JSON value of any shape into plain Java objects: strings, numbers from the injected
 * NumberReader, Booleans, null, ArrayList for arrays and Gson's LinkedTreeMap for objects. read
 * walks nested containers with an explicit stack instead of recursion, so deep nesting does not
 * grow the call stack.
 */
package unnamed;

import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JsonTreeValueReader extends JsonValueReader<Object> {
    public static final ObjectTypeAdapterFactory doubleNumberAdapter = new ObjectTypeAdapterFactory(ToNumberPolicy.DOUBLE);
    public final NumberReader numberAdapter;

    public JsonTreeValueReader(JsonConverter converter, NumberReader numberReader) {
        numberAdapter = numberReader;
    }

    public final Serializable readPrimitive(JsonReaderAdapter jsonReaderAdapter, JsonToken jsonToken) throws IOException {
        switch (jsonToken) {
            case STRING:
                return jsonReaderAdapter.nextString();
            case NUMBER:
                return numberAdapter.readNumber(jsonReaderAdapter);
            case BOOLEAN:
                return jsonReaderAdapter.nextBoolean();
            case NULL:
                jsonReaderAdapter.nextNull();
                return null;
            default:
                ErrorReporter.report(jsonToken, "Unexpected token: ");
                return null;
        }
    }

    @Override
    public final Object read(JsonReaderAdapter jsonReaderAdapter) throws IOException {
        JsonToken jsonToken = jsonReaderAdapter.peek();
        // A scalar root is read and returned directly, e.g. the document 42 yields whatever
        // NumberReader produces.
        Serializable container = readContainerStart(jsonReaderAdapter, jsonToken);
        if (container == null) {
            return readPrimitive(jsonReaderAdapter, jsonToken);
        }
        // The deque holds the ancestors of the container being filled. For [1,{"a":true}] the list
        // is pushed while the map fills, popped after endObject, and returned after endArray once
        // the deque is empty.
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (jsonReaderAdapter.hasNext()) {
                String name = container instanceof Map ? jsonReaderAdapter.nextName() : null;
                JsonToken valueToken = jsonReaderAdapter.peek();
                Serializable value = readContainerStart(jsonReaderAdapter, valueToken);
                boolean isContainer = value != null;
                if (value == null) {
                    value = readPrimitive(jsonReaderAdapter, valueToken);
                }
                // The child is attached before descending, so its parent already holds it when the
                // child's end token is read; a repeated object key replaces the earlier value.
                if (container instanceof List) {
                    ((List) container).add(value);
                } else {
                    ((Map) container).put(name, value);
                }
                if (isContainer) {
                    arrayDeque.addLast(container);
                    container = value;
                }
            } else {
                // The end token consumed has to match the container kind, which is why lists and
                // maps are told apart here.
                if (container instanceof List) {
                    jsonReaderAdapter.endArray();
                } else {
                    jsonReaderAdapter.endObject();
                }
                if (arrayDeque.isEmpty()) {
                    return container;
                }
                container = (Serializable) arrayDeque.removeLast();
            }
        }
    }

    /**
     * For an opening token this consumes it and returns a fresh empty container; any other token
     * returns null and is left unread.
     */
    public static Serializable readContainerStart(JsonReaderAdapter jsonReaderAdapter, JsonToken jsonToken) throws IOException {
        switch (jsonToken) {
            case BEGIN_ARRAY:
                jsonReaderAdapter.beginArray();
                return new ArrayList();
            case BEGIN_OBJECT:
                jsonReaderAdapter.beginObject();
                return new LinkedTreeMap();
            default:
                return null;
        }
    }
}
