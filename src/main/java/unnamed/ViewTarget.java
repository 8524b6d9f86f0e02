/*
 * Binds MotionAnimator to View; the protected constructor passes null to the superclass.
 */
package unnamed;

import android.view.View;

public final class ViewTarget extends MotionAnimator<View> {
    protected ViewTarget() {
        super(null);
    }
}
