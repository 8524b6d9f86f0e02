/*
 * Runs one of five deferred UI actions on a stored target, chosen by kind, casting the target to
 * the type that action needs.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 changes the visibility of the EcoWatt binding's indicator, 1 starts a postponed
        // fragment enter transition, 2 writes the profile for a Context, and 3 collapses the
        // toolbar's action view. Any other value sends accessibility action 32 to a View. A target
        // of the wrong type throws ClassCastException.
        switch (i) {
            case 0: {
                EcoWattSignalsBinding binding = (EcoWattSignalsBinding) obj;
                binding.indicator.setVisibility(4);
                return;
            }
            case 1:
                ((Fragment) obj).startPostponedEnterTransition();
                return;
            case 2:
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) obj);
                return;
            case 3: {
                ((Toolbar) obj).collapseActionView();
                return;
            }
            default:
                ((android.view.View) obj).performAccessibilityAction(32, null);
                return;
        }
    }
}
