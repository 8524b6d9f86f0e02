/*
 * Inflates or wraps the content_button layout and exposes its root scroll view and its one
 * required button as fields, failing at once when the button is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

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

   public static ContentButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false and adding the view afterwards lets bind run on the
      // layout root itself; passing true with a null parent fails at addView.
      View root = inflater.inflate(R.layout.content_button, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ContentButtonBinding bind(View view) {
      int id = R.id.button;
      Button button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      // The root must be a NestedScrollView; any other root throws ClassCastException even when
      // the button was found.
      return new ContentButtonBinding((NestedScrollView) view, button);
   }
}
