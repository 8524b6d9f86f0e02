package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

/**
 * View binding whose root is the nested scroll view that holds the button.
 */
public final class ScrollViewButtonBinding2 implements RootBinding {
    public final NestedScrollView rootView;
    public final Button button;

    public ScrollViewButtonBinding2(NestedScrollView nestedScrollView, Button button) {
        this.rootView = nestedScrollView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
