/*
 * Builds a JSON object in memory: each property handed to putElement is stored under its name, and
 * getCurrent wraps the collected entries in a JsonObject.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public class JsonTreeObjectEncoder extends JsonTreeEncoderBase {
    /**
     * LinkedHashMap keeps keys in the order they were first put, so the JsonObject lists them in
     * that order; a repeated name overwrites the earlier value but keeps its first position.
     */
    public final LinkedHashMap content = new LinkedHashMap<>();

    public JsonTreeObjectEncoder(JsonFormat2 jsonFormat2, Function1<? super JsonElement, Unit> function1) {
        super(jsonFormat2, function1);
    }

    @Override
    public JsonElement getCurrent() {
        // Builds a new JsonObject from the map's current contents on every call.
        return new JsonObject(this.content);
    }

    @Override
    public void putElement(String str, JsonElement jsonElement) {
        this.content.put(str, jsonElement);
    }

    @Override
    public final <T> void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, ValueSerializer2<? super T> valueSerializer2, T t) {
        if (t == null) {
            // throws if the configuration is not set
            this.configuration.getClass();
        }
        super.encodeNullableSerializableElement(serialDescriptor, i, valueSerializer2, t);
    }
}
