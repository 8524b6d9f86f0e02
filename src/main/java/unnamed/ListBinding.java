/*
 * Binds a vertical list screen made of a root linear layout and a recycler view, exposing the
 * layout as the binding root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public ListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Hosts should attach this layout, which holds the recycler view.
        return this.rootLayout;
    }
}
