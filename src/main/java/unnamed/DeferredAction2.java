/*
 * A Runnable that holds one of four deferred actions, picked by kind, with its two operands stored
 * untyped in first and second. Kind 0 passes a fragment and a bundle to Fragment.OF. Kind 1 hands
 * a RecyclerView and a callback to RecyclerViewLayoutUtils.runAfterLayout. Kind 2 removes an
 * operation from two collections of a SpecialEffectsController. Any other kind writes tags onto an
 * array of views.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Runnable {
    /**
     * The caller must pass operands whose types match kind; a mismatch fails with
     * ClassCastException only when run executes.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Fragment.OF((Fragment) first, (Bundle) second);
                return;
            case 1:
                RecyclerViewLayoutUtils.runAfterLayout((RecyclerView) first, (Function0) second);
                return;
            case 2: {
                SpecialEffectsController controller = (SpecialEffectsController) first;
                SpecialEffectsController.b operation = (SpecialEffectsController.b) second;
                controller.b_3.remove(operation);
                controller.c.remove(operation);
                return;
            }
            default: {
                androidx.constraintlayout.motion.widget.c transition = (androidx.constraintlayout.motion.widget.c) first;
                View[] views = (View[]) second;
                // A tag id of -1 disables that write. Otherwise each view gets the current
                // System.nanoTime under p, or has its tag under q cleared to null.
                if (transition.p != -1) {
                    for (View view : views) {
                        view.setTag(transition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (transition.q != -1) {
                    for (View view : views) {
                        view.setTag(transition.q, null);
                    }
                }
                return;
            }
        }
    }
}
