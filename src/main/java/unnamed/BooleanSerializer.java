/*
 * Serializes Kotlin Boolean values through the kotlinx.serialization encoder and decoder, sharing
 * one instance and one primitive descriptor named "kotlin.Boolean" of kind BOOLEAN.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
	public static final BooleanSerializer instance = new BooleanSerializer();

	public static final PrimitiveDescriptor descriptor =
		new PrimitiveDescriptor("kotlin.Boolean", kotlinx.serialization.descriptors.PrimitiveKind.BOOLEAN.INSTANCE);

	@Override
	public Object deserialize(Decoder decoder) {
		return decoder.decodeBoolean();
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		// The cast and unboxing mean a null value throws NullPointerException and a non-Boolean
		// value throws ClassCastException; neither is encoded.
		encoder.encodeBoolean((Boolean) value);
	}
}
