/*
 * Immutable list entry made of a title resource id, a value string and a clickable flag, compared
 * by those three fields.
 */
package unnamed;

public final class SimpleValueItem implements ChartEntry2 {
   public final int titleRes;
   public final String value;
   public final boolean clickable;
   public final long titleResAsLong;

   public SimpleValueItem(String value, int titleRes, boolean clickable) {
      this.titleRes = titleRes;
      this.value = value;
      this.clickable = clickable;
      // Widened once from titleRes, so it can be left out of equals and hashCode without breaking
      // them.
      this.titleResAsLong = (long) titleRes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SimpleValueItem) {
            SimpleValueItem item = (SimpleValueItem) other;
            // value is dereferenced here, so it must be non-null; two items with the same three
            // fields are equal regardless of identity.
            if (this.titleRes != item.titleRes || !this.value.equals(item.value) || this.clickable != item.clickable) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.clickable) + HashCodes.hashWith(Integer.hashCode(this.titleRes) * 31, 31, this.value);
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(")", StringBuilders.start(this.titleRes, "SimpleValueItem(titleRes=", ", value=", this.value, ", clickable="), this.clickable);
   }
}
