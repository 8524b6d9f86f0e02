/*
 * Keeps a dropdown's end icon in step with touch exploration. When the owner's text view exists
 * and is non-editable, the icon is hidden from accessibility while touch exploration is on and
 * exposed otherwise.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final DropdownEndIconDelegate owner;

    public TouchExplorationListener(DropdownEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        TextView textView = this.owner.textView;
        if (textView != null) {

            int inputType = textView.getInputType();
            // Only a non-editable field (input type 0) changes the icon's accessibility importance
            if (inputType != 0) return;

            // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and _YES. A missing text view leaves
            // the icon untouched.
            this.owner.iconView.setImportantForAccessibility(enabled ? 2 : 1);
        }

    }
}
