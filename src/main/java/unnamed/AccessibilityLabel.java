package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Relabels the view's click action with the given text, so accessibility services announce what a
 * click does.
 */
public final class AccessibilityLabel extends AccessibilityDelegateCompat {
    public final String label;

    public AccessibilityLabel(String label) {
        this.label = label;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, this.label));
    }
}
