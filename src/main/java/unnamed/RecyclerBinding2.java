/*
 * View binding that holds a root view and its recycler view; getRoot returns the root passed to
 * the constructor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 implements RootViewProvider {

    public final RecyclerView recyclerView;

    public final View rootView;

    public RecyclerBinding2(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
