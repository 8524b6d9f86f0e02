/*
 * SavedStateProvider that hands the owner's saved Bundle to the registry.
 */
package unnamed;

import android.os.Bundle;

public final class StateBundleProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
   public final ContextHolderView owner;

   public StateBundleProvider(ContextHolderView linearLayoutManager) {
      this.owner = linearLayoutManager;
   }

   @Override
   public final Bundle saveState() {
      Bundle saved = this.owner.saveState();
      Bundle bundle;
      if(saved != null) {
         bundle = saved;
      } else {
         // Bundle.EMPTY takes the place of a null Bundle from the owner, so saveState never
         // returns null.
         bundle = Bundle.EMPTY;
      }

      return  bundle;
   }
}
