package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class PanelBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final InnerBinding helpContent;

   /**
    * The root is the LinearLayout given at construction; helpContent is held separately.
    */
   @Override
   public final View getRoot() {
      return rootLayout;
   }

   public PanelBinding(LinearLayout rootLayout, InnerBinding helpContent) {
      this.rootLayout = rootLayout;
      this.helpContent = helpContent;
   }
}
