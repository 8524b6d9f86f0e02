package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posted to a RecyclerView that was busy laying out: tries RecyclerViewLayoutUtils.runAfterLayout
 * again once the view's message queue reaches it.
 */
public final class RecyclerPostTask implements Runnable {
    public final int kind;
    public final RecyclerView recyclerView;
    public final Function0<Unit> action;

    public RecyclerPostTask(int kind, RecyclerView recyclerView, Function0<Unit> action) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.action = action;
    }

    @Override
    public final void run() {
        RecyclerViewLayoutUtils.runAfterLayout(this.recyclerView, this.action);
    }
}
