/*
 * kotlinx.serialization serializer for kotlin.Pair. It builds a class-kind descriptor named
 * "kotlin.Pair" whose elements, first and second, take their descriptors from the two element
 * serializers. It gives BaseSerializer accessors for both halves and a factory that creates a new
 * Pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PairSerializer<K, V> extends BaseSerializer {
    public final PluginGeneratedSerialDescriptor2 descriptor;

    public PairSerializer(KSerializer firstSerializer, KSerializer secondSerializer) {
        super(firstSerializer, secondSerializer);
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        if (StringUtils.isBlank("kotlin.Pair")) {
            ErrorReporter.throwIllegalArgument("Blank serial names are prohibited");
            // If the reporter returns instead of throwing, throw null still stops construction, by
            // raising NullPointerException.
            throw null;
        }
        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Pair");
        DescriptorBuilder.addElement(builder, "first", firstSerializer.getDescriptor());
        DescriptorBuilder.addElement(builder, "second", secondSerializer.getDescriptor());
        Unit unit = Unit.INSTANCE;
        // The element count is read from the names registered on the builder, which here are first
        // and second. The type-parameter list is empty.
        this.descriptor = new PluginGeneratedSerialDescriptor2("kotlin.Pair", SerialKinds.ClassKind.INSTANCE, builder.elementNames.size(), kotlin.collections.ArraysKt.toList(typeParameters), builder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object getFirst(Object obj) {
        ((Pair) obj).getClass();
        // A null argument fails at the getClass call with NullPointerException, and an argument
        // that is not a Pair fails with ClassCastException.
        return ((Pair) obj).getFirst();
    }

    @Override
    public final Object getSecond(Object obj) {
        ((Pair) obj).getClass();
        return ((Pair) obj).getSecond();
    }

    @Override
    public final Object newPair(Object first, Object second) {
        return new Pair(first, second);
    }
}
