package unnamed

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Announces the view as selected and offers the given actions, each under its own label.
 */
class SelectedAccessibilityDelegate(private val actions: Array<AccessibilityAction>) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isSelected = true
        actions.forEach { action ->
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(action.actionId, action.label))
        }
    }
}
