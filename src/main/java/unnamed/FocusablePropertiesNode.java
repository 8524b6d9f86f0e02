/*
 * Reports focus information about this node's interop view. It passes a flag to the focus
 * properties' a method. When a view in that hierarchy holds focus, it also passes that view's
 * bounds relative to the interop view to b.
 */
package unnamed;

import android.view.View;

public final class FocusablePropertiesNode extends androidx.compose.ui.Modifier.Node implements FocusAwareView {
    @Override
    public final void requestFocus(androidx.compose.ui.focus.c focusProperties) {
        boolean requestFocus;
        View view = InteropViewFinder.findInteropView(this);
        // The flag is true only when c_3.E is set and the interop view or one of its descendants
        // is focusable.
        if (c_3.E && InteropViewFinder.findInteropView(this).hasFocusable()) {
            requestFocus = true;
        } else {
            requestFocus = false;
        }
        focusProperties.a(requestFocus);
        // findFocus returns the focused view within this view's hierarchy, or null when nothing
        // there has focus, in which case no bounds are reported.
        View focusRect = view.findFocus();
        if (focusRect != null) {
            focusProperties.b(FocusUtils.getRelativeBounds(focusRect, view));
        }
    }
}
