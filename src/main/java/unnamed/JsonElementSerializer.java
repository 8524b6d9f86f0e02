/*
 * Serializes and deserializes JsonElement values through one shared instance and descriptor.
 * Decoding goes through the JSON decoder obtained from the plain decoder. Encoding picks the
 * serializer for the element's concrete kind (primitive, object or array) and hands it to the
 * encoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementSerializer
        implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * Built once as a sealed descriptor with an empty element-descriptor array, and ApiMapper(21)
     * is passed as the builder argument.
     */
    public static final PluginGeneratedSerialDescriptor2 descriptor = SerialDescriptorBuildersKt.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SealedState.Sealed.INSTANCE, new SerialDescriptor[0], new ApiMapper(21));

    @Override
    public final Object deserialize(Decoder decoder) {
        return CommonUtils2.asJsonDecoder(decoder).n();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        JsonElement element = (JsonElement) object;
        CommonUtils2.asJsonEncoder(encoder);
        if (element instanceof JsonPrimitive) {
            encoder.W(JsonPrimitiveSerializer.INSTANCE, element);
        } else if (element instanceof JsonObject) {
            encoder.W(JsonObjectSerializer.INSTANCE, element);
        } else if (element instanceof JsonArray) {
            encoder.W(JsonArraySerializer.INSTANCE, element);
        } else {
            // An element of none of the three kinds ends in throwNoWhenBranchMatched, so serialize
            // writes nothing for it.
            ErrorReporter.throwNoWhenBranchMatched();
        }
    }
}
