/*
 * Immutable analysis item holding a name string and a value string, compared and hashed by both
 * fields.
 */
package unnamed;

public final class PhotovoltaicPeakPowerItem implements AnalysisItem {
   public final String name;
   public final String value;

   public PhotovoltaicPeakPowerItem(String name, String value) {
      super();
      this.name = name;
      this.value = value;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof PhotovoltaicPeakPowerItem) {
         PhotovoltaicPeakPowerItem item = (PhotovoltaicPeakPowerItem)other;
         // Both fields must be non-null; a null name or value throws here and in hashCode.
         if (this.name.equals(item.name) && this.value.equals(item.value)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // For name "a" and value "b" this gives 97 * 31 + 98 = 3105.
      return this.name.hashCode() * 31 + this.value.hashCode();
   }

   public final String toString() {
      return "PhotovoltaicPeakPowerItem(name=" + this.name + ", value=" + this.value + ")";
   }
}
