/*
 * Accepts exactly one value per instance and forwards it to protoWriter together with valueEncoder
 * and nullsIgnored. valueSet records that a value was written, so a second value call of either
 * overload throws EncodingException. The constructor does not set valueEncoder or nullsIgnored;
 * they start as null and false.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContext implements JsonValueWriter {
   public FieldDescriptor3 valueEncoder;
   public boolean valueSet = false;
   public boolean nullsIgnored = false;
   public final com.google.firebase.encoders.proto.b protoWriter;

   public ValueEncoderContext(com.google.firebase.encoders.proto.b protoWriter) {
      this.protoWriter = protoWriter;
   }

   @Override
   public final JsonValueWriter value(String value) throws IOException {
      if (this.valueSet) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         // The flag is set before forwarding, so a write that throws IOException still leaves
         // valueSet true and blocks any retry.
         this.valueSet = true;
         this.protoWriter.i(this.valueEncoder, value, this.nullsIgnored);
         return this;
      }
   }

   @Override
   public final JsonValueWriter value(boolean value) throws IOException {
      if (this.valueSet) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueSet = true;
         // A boolean is passed on as 1 for true and 0 for false.
         this.protoWriter.c(this.valueEncoder, value ? 1 : 0, this.nullsIgnored);
         return this;
      }
   }
}
