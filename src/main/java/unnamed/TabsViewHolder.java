/*
 * Holds a LinearLayout and a TabLayout and reports the LinearLayout as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabsViewHolder implements RootViewProvider {
    public final LinearLayout container;
    public final TabLayout tabLayout;

    public TabsViewHolder(LinearLayout container, TabLayout tabLayout) {
        this.container = container;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return (View) this.container;
    }
}
