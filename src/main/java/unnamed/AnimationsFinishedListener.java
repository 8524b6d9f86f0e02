package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Registered with a running item animator: when its animations finish, the deferred action goes
 * through RecyclerViewLayoutUtils.runAfterLayout again.
 */
public final class AnimationsFinishedListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final RecyclerView recyclerView;
    public final Function0<Unit> action;

    public AnimationsFinishedListener(RecyclerView recyclerView, Function0<Unit> action) {
        this.recyclerView = recyclerView;
        this.action = action;
    }

    @Override
    public final void onAnimationsFinished() {
        RecyclerViewLayoutUtils.runAfterLayout(this.recyclerView, this.action);
    }
}
