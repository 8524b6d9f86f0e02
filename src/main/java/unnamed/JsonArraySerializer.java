/*
 * Serializer that turns a JsonArray into a list of JSON elements and back, for use with JSON
 * encoders and decoders only. Decoding reads a list with the JsonElement serializer and wraps it
 * in a new JsonArray. Encoding opens a collection sized to the array, writes each element at its
 * index with the same element serializer, then closes it. The nested descriptor presents this as a
 * list kind under the JsonArray class name, passing element lookups to a list descriptor built
 * over the element descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder is checked before any element is read.
        JsonCodecChecks.requireJsonDecoder(decoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        List list = (List) new ElementListSerializer<>(elementSerializer).decodeList(decoder);
        return new JsonArray(list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes first, so a value that is not a JsonArray throws ClassCastException
        // before the encoder is checked or written.
        Collection collection = (JsonArray) value;
        JsonCodecChecks.requireJsonEncoder(encoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        ListDescriptor listDescriptor = new ListDescriptor(elementSerializer.getDescriptor());
        int size = collection.size();
        CompositeEncoder composite = encoder.beginCollection(listDescriptor, size);
        Iterator it = collection.iterator();
        // Walks the iterator in step with index i, passing each element with its position and the
        // element serializer; the size taken beforehand bounds the loop.
        for (int i = 0; i < size; i++) {
            composite.d0(listDescriptor, i, elementSerializer, it.next());
        }
        composite.endStructure(listDescriptor);
    }

    public static final class JsonArrayDescriptor implements SerialDescriptor {
        public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
        public static final String CLASS_NAME = "kotlinx.serialization.json.JsonArray";
        public final ListDescriptor delegate;

        public JsonArrayDescriptor() {
            JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
            this.delegate = new ListDescriptor(elementSerializer.getDescriptor());
        }

        @Override
        public final SerialKind getKind() {
            return StructureKind.LIST.INSTANCE;
        }

        @Override
        public final boolean isNullable() {
            return false;
        }

        @Override
        public final int getElementIndex(String name) {
            return this.delegate.getElementIndex(name);
        }

        @Override
        public final int getElementsCount() {
            // One element slot stands for every item, as in a list descriptor; element names are
            // the index as text, so index 2 is named "2".
            return 1;
        }

        @Override
        public final String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public final List<Annotation> getElementAnnotations(int index) {
            return this.delegate.getElementAnnotations(index);
        }

        @Override
        public final SerialDescriptor getElementDescriptor(int index) {
            return this.delegate.getElementDescriptor(index);
        }

        @Override
        public final List<Annotation> getAnnotations() {
            // The array type itself carries no annotations, while per-element annotations come
            // from the delegate.
            return EmptyList.INSTANCE;
        }

        @Override
        public final String getSerialName() {
            return CLASS_NAME;
        }

        @Override
        public final boolean isElementOptional(int index) {
            // the delegate validates the index
            this.delegate.isElementOptional(index);
            return false;
        }

        @Override
        public final boolean isInline() {
            return false;
        }
    }
}
