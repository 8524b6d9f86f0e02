/*
 * Carries the arguments for the R.id.action_manually destination, keeping one integer under the
 * "@string/overallProgress" key in an untyped map. getBundle copies that value into a Bundle, and
 * equals, hashCode and toString read it back through getOverallProgress.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ActionManuallyArgs implements BundleProvider {
   public final HashMap arguments = new HashMap();

   public final int getOverallProgress() {
      return (Integer)this.arguments.get("@string/overallProgress");
   }

   @Override
   public final Bundle getBundle() {
      Bundle bundle = new Bundle();
      // Only the Bundle receives the default of 7 when the key was never put; the map itself is
      // left unchanged.
      if (this.arguments.containsKey("@string/overallProgress")) {
         bundle.putInt("@string/overallProgress", (Integer)this.arguments.get("@string/overallProgress"));
      } else {
         bundle.putInt("@string/overallProgress", 7);
      }

      return bundle;
   }

   @Override
   public final int getIndex() {
      return R.id.action_manually;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ActionManuallyArgs args = (ActionManuallyArgs)other;
         // Presence of the key is compared before any value is read, so an instance holding the
         // entry never equals one without it.
         if (this.arguments.containsKey("@string/overallProgress") != args.arguments.containsKey("@string/overallProgress")) {
            return false;
         } else {
            return this.getOverallProgress() == args.getOverallProgress();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return (this.getOverallProgress() + 31) * 31 + 2131427500;
   }

   @Override
   public final String toString() {
      return StringBuilders.withInt(R.id.action_manually, "ActionManually(actionId=", "){StringOverallProgress=").append(this.getOverallProgress()).append("}").toString();
   }
}
