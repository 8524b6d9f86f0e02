/*
 * Adds a labelled action to a view's accessibility node so assistive services can announce a
 * custom description for it. The label is looked up from a string resource every time the node
 * info is built.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityHintDelegate extends AccessibilityDelegateCompat {
    public final View targetView;
    public final int descriptionResId;

    public AccessibilityHintDelegate(View targetView, int descriptionResId) {
        super();
        this.targetView = targetView;
        this.descriptionResId = descriptionResId;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // This runs after the default initialization so the action is appended to a node the
        // platform has already filled in. The label for action id 16 is resolved through
        // targetView's context, not through host.
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, this.targetView.getContext().getString(this.descriptionResId)));
    }
}
