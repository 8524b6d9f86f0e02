/*
 * Decodes a JSON array one element at a time, using each element's position as its tag.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayDecoder extends JsonTreeDecoderBase {
    public final JsonArray array;
    public final int size;
    public int index;

    public JsonArrayDecoder(JsonFormat2 json, JsonArray value) {
        super(json, value, null);
        json.getClass();
        this.array = value;
        this.size = value.c.size();
        // Starts before the first element so that the first decodeElementIndex call returns 0.
        this.index = -1;
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return String.valueOf(index);
    }

    @Override
    public final JsonElement getElement(String tag) {
        tag.getClass();
        // Tags are the decimal indexes produced by elementName, parsed back here to fetch the
        // element.
        return this.array.c.get(Integer.parseInt(tag));
    }

    @Override
    public final JsonElement currentElement() {
        return this.array;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        int i = this.index;
        // Successive calls return 0 through size − 1 and then -1 to signal the end. A size of 3
        // yields 0, 1, 2, -1, and an empty array yields -1 at once.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }
}
