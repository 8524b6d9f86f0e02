package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class PanelBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final InnerBinding innerBinding;

   /**
    * The root is the LinearLayout given at construction; innerBinding is held separately.
    */
   @Override
   public final View getRoot() {
      return rootLayout;
   }

   public PanelBinding(LinearLayout rootLayout, InnerBinding innerBinding) {
      this.rootLayout = rootLayout;
      this.innerBinding = innerBinding;
   }
}
