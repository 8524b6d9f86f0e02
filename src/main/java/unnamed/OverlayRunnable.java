/*
 * Runnable that applies one boolean to a target chosen by kind. Kind 0 shows or hides an
 * activity's progress overlay with a transition, and any other kind enables or disables a
 * fragment's confirm button.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.screen.commissioning.device.impl.ManualCodeEntryFragment;

public final class OverlayRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public OverlayRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppActivity that = (AppActivity) this.target;
                View view = that.getProgressOverlay();
                if (view != null) {
                    ViewParent parent = view.getParent();
                    TransitionBase transition = new OverlayTransition();
                    transition.targets.add(view);
                    // The transition starts on the overlay's parent before the visibility changes,
                    // so the change is animated; the cast requires that parent to be a ViewGroup.
                    TransitionRunner.beginTransition((ViewGroup) parent, transition);
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden overlay takes no layout
                    // space.
                    view.setVisibility(this.enabled ? 0 : 8);
                    return;
                }
                // When the layout has no overlay, only a warning is logged and no view changes.
                AppLog.warn("Implementation of this activity didn't provide progress_overlay in layout", that.logger);
                return;
            default:
                int i2 = ManualCodeEntryFragment.DEFAULT_VALUE2;
                boolean enabled = this.enabled;
                ((ManualCodeEntryBinding) ((ManualCodeEntryFragment) this.target).getBinding()).confirmButton.setEnabled(enabled);
                return;
        }
    }
}
