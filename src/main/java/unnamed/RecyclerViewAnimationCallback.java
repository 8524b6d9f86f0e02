/*
 * When a RecyclerView's item animations finish, posts a DeferredAction8 holding the view and the
 * callback to the view's message queue. The posted action runs on a later pass of the UI thread,
 * not inside the animator's notification.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class RecyclerViewAnimationCallback implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final RecyclerView recyclerView;

    public final Function0 callback;

    public RecyclerViewAnimationCallback(RecyclerView recyclerView, Function0 callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public final void onAnimationsFinished() {
        final View view = this.recyclerView;
        final Function0 callback = this.callback;
        view.post(new DeferredAction8(1, view, callback));
    }
}
