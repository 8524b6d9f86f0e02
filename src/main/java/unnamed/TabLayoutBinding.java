/*
 * Holds a LinearLayout root and the TabLayout inside it, and getRoot returns that root. The
 * constructor takes the root before the tab layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements RootViewBinding {
    public final TabLayout tabLayout;
    public final LinearLayout rootView;

    public TabLayoutBinding(LinearLayout linearLayout, TabLayout tabLayout) {
        this.rootView = linearLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
