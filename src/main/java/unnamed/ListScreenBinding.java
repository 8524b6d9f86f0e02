/*
 * View binding that pairs a ConstraintLayout root with a RecyclerView named list. getRoot returns
 * that root layout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public ListScreenBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
