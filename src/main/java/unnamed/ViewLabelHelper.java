/*
 * Installs an accessibility delegate carrying the given label on a view, replacing its current
 * delegate.
 */
package unnamed;

import android.view.View;

public final class ViewLabelHelper {
    public static final void setAccessibilityLabel(View view, String str) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, new AccessibilityLabel(str));
    }
}
