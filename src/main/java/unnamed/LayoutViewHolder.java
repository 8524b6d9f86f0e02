/*
 * Wraps an already built LinearLayout and hands it back as the root view required by the
 * ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutViewHolder implements ViewBinding {
    public final LinearLayout root;

    public LayoutViewHolder(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
