/*
 * Runs an action on a RecyclerView only when the view is not computing layout and, if it has an
 * item animator, that animator is not running.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecyclerViewLayoutUtils {
    public static final void runAfterLayout(RecyclerView recyclerView, Function0<Unit> action) {
        // Retry later while the view is busy, or once running item animations finish.
        if (recyclerView.isComputingLayout()) {
            // Posting defers the action to the view's message queue instead of acting while layout
            // is being computed.
            recyclerView.post(new RecyclerPostTask(1, recyclerView, action));
            return;
        }
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null && itemAnimator.isRunning()) {
            itemAnimator.isRunning(new AnimationsFinishedListener(recyclerView, action));
            return;
        }
        // Reached only when layout is not being computed and the animator is null or idle, so the
        // action runs synchronously on the caller's thread.
        action.invoke();
    }
}
