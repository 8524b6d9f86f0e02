/*
 * Defers a bottom sheet change to later execution: run hands the stored view and state to the
 * behavior's M method, with false as the last argument, each time it runs.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateRunnable implements Runnable {
    public final View view;
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.behavior = bottomSheetBehavior;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        this.behavior.M(this.view, this.state, false);
    }
}
