/*
 * Immutable pair with value equality: two pairs are equal when both components match under
 * Objects.equals, and null components are allowed.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class Pair2<F, S> {
   public final F first;
   public final S second;

   /**
    * The arguments come in reverse order: the first parameter becomes second and the second
    * becomes first, so new Pair2(b, a) holds first a and second b. The parameter that becomes
    * second is typed Serializable.
    */
   @SuppressWarnings("unchecked")
   public Pair2(Serializable second, Object first) {
      this.first = (F)first;
      this.second = (S)second;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Pair2)) {
         return false;
      } else {
         Pair2<?, ?> pair = (Pair2<?, ?>)other;
         return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
      }
   }

   /**
    * Null components hash as 0 and the two hashes are XORed: hashes 5 and 3 give 6. Swapping the
    * components gives the same hash, and two equal components give 0.
    */
   @Override
   public final int hashCode() {
      Object value = this.first;
      int secondHash = 0;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      if (value != null) {
         secondHash = value.hashCode();
      }

      return firstHash ^ secondHash;
   }

   /**
    * Prints both values separated by a space, for example Pair{a b}, with a null component shown
    * as null.
    */
   @Override
   public final String toString() {
      return "Pair{" + this.first + " " + this.second + "}";
   }
}
