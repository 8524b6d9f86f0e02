package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding holding a ConstraintLayout root and one ImageView child; getRoot exposes the root
 * as a plain View, and both references are set once in the constructor.
 */
public final class ConstraintBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView imageView;

   public ConstraintBinding(ConstraintLayout root, ImageView imageView) {
      this.root = root;
      this.imageView = imageView;
   }

   @Override
   public final View getRoot() {
      return (View)this.root;
   }
}
