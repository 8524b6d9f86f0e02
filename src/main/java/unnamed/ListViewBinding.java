/*
 * View binding for a layout whose root is a LinearLayout holding a RecyclerView; getRoot returns
 * that root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListViewBinding implements ViewBindingRoot {
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    /**
     * Both views are stored as given, without null checks.
     */
    public ListViewBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
