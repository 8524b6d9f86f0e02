/*
 * Collects booleans in a growable backing array whose first size entries are live; build copies
 * exactly those entries out.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilder<boolean[]> {
   public boolean[] values;
   public int size;

   /**
    * The copy is trimmed to size, so spare capacity never reaches the caller, and later writes to
    * values do not change an array already built.
    */
   @Override
   public final Object build() {
      return Arrays.copyOf(this.values, this.size);
   }

   /**
    * Grows by doubling, or straight to the required capacity if doubling falls short: length 4
    * needing 5 becomes 8, and length 4 needing 20 becomes 20. Existing entries are kept in place.
    */
   @Override
   public final void ensureCapacity(int requiredCapacity) {
      boolean[] current = this.values;
      if (current.length < requiredCapacity) {
         int newCapacity = current.length;
         newCapacity *= 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         this.values = Arrays.copyOf(current, newCapacity);
      }

   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
