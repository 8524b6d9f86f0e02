/*
 * Navigation arguments held in a HashMap keyed by argument name. fromBundle fills both entries,
 * with MAIN as the default for a missing e3TypeLevel and 5 for a missing overallProgress, so the
 * getters can read them afterwards. equals, hashCode and toString all read values through the
 * getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.E3HmiTypeLevel;

import java.io.Serializable;
import java.util.HashMap;

public final class PickHmiTypeFragmentArgs implements NavArgs {
   public final HashMap values = new HashMap();

   public static PickHmiTypeFragmentArgs fromBundle(Bundle bundle) {
      PickHmiTypeFragmentArgs args = new PickHmiTypeFragmentArgs();
      if (ErrorReporter.containsArgument(bundle, "e3TypeLevel", PickHmiTypeFragmentArgs.class)) {
         // Checks that E3HmiTypeLevel can be stored in a Bundle; if throwUnsupported returns,
         // fromBundle returns null.
         if (!Parcelable.class.isAssignableFrom(E3HmiTypeLevel.class) && !Serializable.class.isAssignableFrom(E3HmiTypeLevel.class)) {
            CommonHelpers2.throwUnsupported(E3HmiTypeLevel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }

         // A key that is present but holds null is rejected, whereas an absent key falls back to
         // MAIN.
         E3HmiTypeLevel level = (E3HmiTypeLevel)bundle.get("e3TypeLevel");
         if (level == null) {
            ErrorReporter.throwIllegalArgument("Argument \"e3TypeLevel\" is marked as non-null but was passed a null value.");
            return null;
         }

         args.values.put("e3TypeLevel", level);
      } else {
         args.values.put("e3TypeLevel", E3HmiTypeLevel.MAIN);
      }

      // This argument uses plain containsKey and getInt, with no type check and no null rule.
      if (bundle.containsKey("@string/overallProgress")) {
         args.values.put("@string/overallProgress", bundle.getInt("@string/overallProgress"));
      } else {
         args.values.put("@string/overallProgress", 5);
      }

      return args;
   }

   public final E3HmiTypeLevel getE3TypeLevel() {
      return (E3HmiTypeLevel)this.values.get("e3TypeLevel");
   }

   public final int getOverallProgress() {
      // The entry must already be stored, as fromBundle does; unboxing a missing entry throws
      // NullPointerException.
      return (Integer)this.values.get("@string/overallProgress");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PickHmiTypeFragmentArgs.class == other.getClass()) {
         PickHmiTypeFragmentArgs that = (PickHmiTypeFragmentArgs)other;
         // Each key must be present in both or in neither, and the values must match; a null level
         // equals only another null level.
         if (this.values.containsKey("e3TypeLevel") != that.values.containsKey("e3TypeLevel")) {
            return false;
         } else if (this.getE3TypeLevel() != null) {
            if (!this.getE3TypeLevel().equals(that.getE3TypeLevel())) {
               return false;
            }
         } else if (that.getE3TypeLevel() != null) {
            return false;
         }

         if (this.values.containsKey("@string/overallProgress") != that.values.containsKey("@string/overallProgress")) {
            return false;
         } else {
            return this.getOverallProgress() == that.getOverallProgress();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result;
      if (this.getE3TypeLevel() != null) {
         result = this.getE3TypeLevel().hashCode();
      } else {
         result = 0;
      }

      // The null level counts as 0 and the result is (levelHash + 31) * 31 + progress; e.g. level
      // hash 2 and progress 5 give 33 * 31 + 5 = 1028.
      return (result + 31) * 31 + this.getOverallProgress();
   }

   @Override
   public final String toString() {
      // The labels differ from the class and getter names, so the output reads
      // E3PickHmiTypeFragmentArgs{e3TypeLevel=..., StringOverallProgress=...}.
      StringBuilder builder = new StringBuilder("E3PickHmiTypeFragmentArgs{e3TypeLevel=");
      builder.append(this.getE3TypeLevel());
      builder.append(", StringOverallProgress=");
      builder.append(this.getOverallProgress());
      builder.append("}");
      return builder.toString();
   }
}
