/*
 * Holds a LinearLayout root and its RecyclerView, returning the root from getRoot as the
 * ViewBinding contract requires.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public RecyclerBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
