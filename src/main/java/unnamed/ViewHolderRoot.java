/*
 * View binding holding a root view group and a text label, where kind only changes how getRoot
 * types its result.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewHolderRoot implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final TextView label;
    public final int kind;

    public ViewHolderRoot(ViewGroup viewGroup, TextView textView, int kind) {
        this.kind = kind;
        this.root = viewGroup;
        this.label = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.root;
            default:
                // Any kind other than 0 casts the root to LinearLayout, which throws
                // ClassCastException if it is another kind of view group.
                return (LinearLayout) this.root;
        }
    }
}
