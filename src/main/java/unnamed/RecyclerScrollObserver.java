/*
 * Watches adapter changes on a recycler view and reacts when a change range begins at the first
 * position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;

    public RecyclerScrollObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void d(int position, int count) {
        // Only ranges starting at position 0 trigger anything; the ViewRunnable with code 2 is
        // posted to the view's message queue rather than run inside the observer callback.
        if (position == 0) {
            View recyclerView = this.recyclerView;
            recyclerView.post(new ViewRunnable(recyclerView, 2));
        }
    }
}
