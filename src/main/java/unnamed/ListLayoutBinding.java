/*
 * Holds a root LinearLayout and its RecyclerView as a view binding. getRoot returns the stored
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public ListLayoutBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
