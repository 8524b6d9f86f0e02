package unnamed

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Keeps the given actions out of what accessibility services are offered for the view (the Start
 * screen's logo takes clicks but is not announced as a button).
 */
class AccessibilityActionsDelegate(private vararg val actions: AccessibilityActionCompat) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        for (action in actions) {
            info.removeAction(action)
        }
        if (actions.any { it.id == AccessibilityActionCompat.ACTION_CLICK.id }) {
            info.isClickable = false
        }
    }
}
