/*
 * Pairs a FrameLayout root with a TextView label, and hands the root back as the binding's view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView label;

    public ItemBinding(FrameLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
