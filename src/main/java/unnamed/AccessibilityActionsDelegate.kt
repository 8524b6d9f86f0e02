package unnamed

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Offers the given actions, under their labels, to accessibility services for the view (ValuePicker's
 * increase and decrease value actions); an action with the id of one the view has already replaces it.
 */
class AccessibilityActionsDelegate(private vararg val actions: AccessibilityActionCompat) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        for (action in actions) {
            info.addAction(action)
        }
    }
}
