/*
 * A FloatSupplier with no state that returns 0 on every call.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatSupplier {
   @Override
   public final float invoke() {
      return 0.0F;
   }
}
