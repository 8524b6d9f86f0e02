package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

/**
 * Binding for a layout whose root is a NestedScrollView holding one button.
 */
public final class ContentButtonBinding implements ViewBinding {
   public final NestedScrollView rootView;
   public final Button button;

   public ContentButtonBinding(NestedScrollView rootView, Button button) {
      super();
      this.rootView = rootView;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
