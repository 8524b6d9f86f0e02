/*
 * View binding that holds a root linear layout and a material toolbar. getRoot returns the layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLayoutBinding implements RootViewProvider {
    public final LinearLayout rootLayout;
    public final MaterialToolbar toolbar;

    public ToolbarLayoutBinding(LinearLayout linearLayout, LinearLayout toolbarLayout, MaterialToolbar materialToolbar) {
        this.rootLayout = linearLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        // Returns the layout passed first to the constructor.
        return this.rootLayout;
    }
}
