/*
 * View binding whose root is the stored LinearLayout; the extra view is kept in a public field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class RootViewHolder7 implements ViewBinding {
    public final LinearLayout layout;
    public final int kind;
    public final View view;

    public RootViewHolder7(LinearLayout layout, View view, int i) {
        this.kind = i;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // Both branches return layout, so kind has no effect on the root.
        switch (this.kind) {
            default:
                return layout;
            case 1:
                return layout;
        }
    }
}
