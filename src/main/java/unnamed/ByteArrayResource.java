/*
 * Exposes a non-null byte array as a TypedHolder<byte[]> and reports the array length as its id.
 */
package unnamed;

public final class ByteArrayResource implements TypedHolder<byte[]> {
   public final byte[] bytes;

   public ByteArrayResource(byte[] bytes) {
      AppUtils.checkNotNullWithMessage(bytes, "Argument must not be null");
      this.bytes = bytes;
   }

   @Override
   public final int getId() {
      return this.bytes.length;
   }

   @Override
   public final void reset() {
   }

   @Override
   public final Class<byte[]> getType() {
      return byte[].class;
   }

   @Override
   public final Object get() {
      // Returns the stored array itself, so the caller and this holder see the same bytes.
      return this.bytes;
   }
}
