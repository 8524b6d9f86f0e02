/*
 * Reads a JsonObject as a flat sequence of alternating keys and values, so a map-shaped target can
 * be decoded from it. The key list is copied once; w advances index, elementName maps a position
 * to its key, and currentElement returns either the key as a JSON primitive or the value stored
 * under it.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectDecoder extends TreeJsonDecoder {
    /**
     * Starts at -1 so that the first call to w yields position 0.
     */
    public int index;
    public final JsonObject json;
    public final List<String> keys;
    public final int size;

    public JsonObjectDecoder(JsonFormat2 json, JsonObject value) {
        super(json, value, null, 12);
        json.getClass();
        this.json = value;
        List<String> list = kotlin.collections.CollectionsKt.toList((Iterable) value.c.keySet());
        this.keys = list;
        // every key is visited twice: once for the key itself, once for its value
        this.size = list.size() * 2;
        this.index = -1;
    }

    @Override
    public final String elementName(SerialDescriptor desc, int index) {
        desc.getClass();
        // Integer division maps positions 2k and 2k+1 to the same key; for example, positions 4
        // and 5 both give keys.get(2).
        return this.keys.get(index / 2);
    }

    @Override
    public final JsonElement currentElement(String tag) {
        tag.getClass();
        // even positions decode the key, odd positions the value stored under it
        return this.index % 2 == 0 ? JsonElements.primitiveOf(tag) : (JsonElement) kotlin.collections.MapsKt.getValue(this.json, tag);
    }

    @Override
    public final JsonElement getElementValue() {
        return this.json;
    }

    @Override
    public final void e(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public final JsonObject getValue() {
        return this.json;
    }

    @Override
    public final int w(SerialDescriptor descriptor) {
        descriptor.getClass();
        int i = this.index;
        // Returns -1 once index reaches size - 1; an empty object has size 0, so the first call
        // already ends the walk.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }
}
