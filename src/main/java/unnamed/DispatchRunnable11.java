/*
 * A runnable whose action depends on an integer tag set at construction; the stored object is cast
 * to match the tag. Tag 0 grows a view's touch area to at least 48 dp in height and width by
 * giving its parent a TouchDelegate. Tag 1 runs a dialog's pending action, and any other tag calls
 * perform on a ScreenActionTarget.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

public final class DispatchRunnable11 implements Runnable {
    public final int switching_field;
    public final Object INSTANCE;

    public DispatchRunnable11(Object obj, int i) {
        this.switching_field = i;
        this.INSTANCE = obj;
    }

    @Override
    public final void run() {
        int i = this.switching_field;

        Object obj = this.INSTANCE;

        switch (i) {

            case 0:
                View delegateView = (View) obj;
                Rect bounds = new Rect();
                delegateView.getHitRect(bounds);
                Context context = delegateView.getContext();
                // Converts 48 dp to pixels with the view's display metrics. At density 2.0 this is
                // 96 px.
                float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, context.getResources().getDisplayMetrics());
                if (minSize > bounds.height()) {
                    // Adds half the shortfall plus one pixel on each side. A 40 px tall view with
                    // a 96 px minimum grows by 29 px above and 29 px below, to 98 px.
                    int extraHeight = (int) ((minSize - bounds.height()) / 2.0f) + 1;
                    bounds.top -= extraHeight;
                    bounds.bottom += extraHeight;
                }

                if (minSize > bounds.width()) {
                    int extraWidth = (int) ((minSize - bounds.width()) / 2.0f) + 1;
                    bounds.left -= extraWidth;
                    bounds.right += extraWidth;
                }

                ViewParent viewParent = delegateView.getParent();
                View parent;
                if (viewParent instanceof View) {
                    parent = (View) viewParent;
                } else {
                    parent = null;
                }

                // If the parent is not a View, no delegate is set and the touch area stays as it
                // was.
                if (parent != null) {
                    parent.setTouchDelegate(new TouchDelegate(bounds, delegateView));
                }

                return;
            case 1:
                LifecycleOwnerDialog.runPendingAction((LifecycleOwnerDialog) obj);
                return;
            default:
                ((ScreenActionTarget) obj).perform();
                return;
        }
    }
}
