/*
 * View binding whose root is a single NestedScrollView, returned as is by getRoot, so that scroll
 * view is the view a caller attaches.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewRoot implements ViewBinding {
    public final NestedScrollView scrollView;

    public ScrollViewRoot(NestedScrollView nestedScrollView) {
        this.scrollView = nestedScrollView;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
