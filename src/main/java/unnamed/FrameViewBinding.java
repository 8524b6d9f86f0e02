/*
 * Holds a frame layout and its label text view, exposing the frame as the binding's root view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameViewBinding implements RootViewProvider {

    public final FrameLayout root;
    public final TextView label;

    public FrameViewBinding(FrameLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
