package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose root is a FrameLayout holding one RecyclerView.
 */
public final class FrameRecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout root;

    public FrameRecyclerBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
