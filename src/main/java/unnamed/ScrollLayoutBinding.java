/*
 * View binding holding a NestedScrollView and the LinearLayout inside it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class ScrollLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;

    public ScrollLayoutBinding(NestedScrollView nestedScrollView, LinearLayout linearLayout) {
        this.scrollView = nestedScrollView;
        this.contentLayout = linearLayout;
    }

    /**
     * Returns the scroll view, so the content layout is reached only through contentLayout.
     */
    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
