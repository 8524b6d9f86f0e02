/*
 * Serializes Kotlin floats for kotlinx.serialization through one shared INSTANCE, described by a
 * primitive kotlin.Float descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
   public static final FloatSerializer INSTANCE;
   public static final PrimitiveDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed, so a Double 0.1 is written as the nearest float. A
      // value that is not a Number throws ClassCastException.
      encoder.encodeFloat(((Number)value).floatValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeFloat();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      INSTANCE = new FloatSerializer();
      descriptor = new PrimitiveDescriptor("kotlin.Float", kotlinx.serialization.descriptors.PrimitiveKind.FLOAT.INSTANCE);
   }
}
