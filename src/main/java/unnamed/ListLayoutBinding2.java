/*
 * View binding for a layout whose root is a LinearLayout holding a RecyclerView.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding2 implements ViewBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    public ListLayoutBinding2(LinearLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // The LinearLayout passed first to the constructor is the root.
        return this.rootLayout;
    }
}
