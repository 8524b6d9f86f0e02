/*
 * Exposes a LinearLayout as the root view of a ViewRootBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutRootHolder implements ViewRootBinding {

  public final LinearLayout layout;

  public LayoutRootHolder(LinearLayout layout) {
    this.layout = layout;
  }


  @Override
  public final View getRoot() {
    return layout;
  }
}
