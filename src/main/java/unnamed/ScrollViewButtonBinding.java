/*
 * Holds the views of a layout whose root is a NestedScrollView containing one button, and exposes
 * that scroll view as the root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewButtonBinding implements ViewBinding {

    public final NestedScrollView scrollView;

    public final Button button;

    public ScrollViewButtonBinding(NestedScrollView scrollView, Button button) {
        this.scrollView = scrollView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
