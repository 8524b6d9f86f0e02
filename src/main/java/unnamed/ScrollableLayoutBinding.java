/*
 * Holds the views of a layout with a NestedScrollView root that contains a text view, and returns
 * that scroll view as the binding's root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

public final class ScrollableLayoutBinding implements ViewBinding {
    public final NestedScrollView root;
    public final AppCompatTextView textView;

    public ScrollableLayoutBinding(NestedScrollView root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
