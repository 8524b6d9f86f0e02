/*
 * Computes a RecyclerView DiffUtil result on an AsyncTask worker thread. Back on the main thread,
 * the task applies that result only if its SequenceState still exists. Before the result is passed
 * to the host's callback through a, the host's outer receives the SequenceState's current items.
 * An exception thrown while diffing is stored and rethrown on the main thread instead.
 */
package unnamed;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DiffCalculationTask extends AsyncTask {
    public final ListDiffCallback callback;
    /**
     * Held weakly, so a SequenceState that is no longer referenced elsewhere is not kept alive by
     * a running diff; in that case the result is dropped.
     */
    public final WeakReference<SequenceState> adapterRef;
    public final int requestId;
    /**
     * Written on the worker thread and read in onPostExecute; AsyncTask orders these, so the main
     * thread sees the stored failure.
     */
    public Exception error;
    public final boolean flag;

    public DiffCalculationTask(SequenceState sequenceState, ListDiffCallback listDiffCallback, int requestId) {
        this.error = null;
        this.callback = listDiffCallback;
        this.adapterRef = new WeakReference<>(sequenceState);
        this.requestId = requestId;
        // This is DiffUtil's detectMoves argument, so the diff always also looks for moved items.
        this.flag = true;
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        try {
            return androidx.recyclerview.widget.DiffUtil.calculateDiff(this.callback, this.flag);
        } catch (Exception newException) {
            this.error = newException;
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        androidx.recyclerview.widget.DiffUtil.DiffResult newResult = (androidx.recyclerview.widget.DiffUtil.DiffResult) result;
        if (this.error == null) {
            SequenceState adapter = this.adapterRef.get();
            if (newResult != null && adapter != null) {
                AdapterUpdateCallback updateCallback = adapter.host;
                // Only apply the diff if no newer request has been started meanwhile
                if (this.requestId == adapter.pageNumber) {
                    List items = adapter.items;
                    // Items are set before a is called with the callback, so the host already
                    // holds the new list when the result is handed over.
                    updateCallback.outer.setItems(items);
                    newResult.a(updateCallback);
                }
            }
        } else {
            // A diff failure surfaces here on the main thread rather than being lost on the
            // worker.
            FunctionalHelper.rethrowUnchecked(this.error);
        }
    }
}
