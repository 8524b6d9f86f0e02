/*
 * Holds a scroll view and a button from one layout and exposes the scroll view as the root.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class ScrollableButtonBinding implements RootViewBinding {

    /**
     * Returned by getRoot, so this is the view that gets attached to the hierarchy.
     */
    public final NestedScrollView scrollView;

    public final MaterialButton button;

    public ScrollableButtonBinding(NestedScrollView nestedScrollView, MaterialButton materialButton) {
        this.scrollView = nestedScrollView;
        this.button = materialButton;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
