/*
 * View binding for the tabs layout. inflate builds the view tree and optionally attaches it, then
 * bind finds the TabLayout by id and pairs it with the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

public final class TabsBinding2 implements ViewRootBinding {
   public final LinearLayout root;
   public final TabLayout tabs;

   public TabsBinding2(LinearLayout root, TabLayout tabs) {
      this.root = root;
      this.tabs = tabs;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static TabsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating unattached and adding the view afterwards keeps the layout's own root as the
      // result; inflating attached would return parent instead.
      View root = inflater.inflate(R.layout.tabs, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up the tab row; a missing one is named in the error.
    */
   public static TabsBinding2 bind(View view) {
      TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tabs);
      if (tabs == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tabs)));
      }
      // bind throws ClassCastException if the given view is not a LinearLayout.
      return new TabsBinding2((LinearLayout) view, tabs);
   }
}
