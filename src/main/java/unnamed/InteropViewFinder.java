/*
 * Finds the Android View hosted by the layout node behind a Compose modifier node. When no view is
 * attached, it calls the failure helper with a fixed message.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class InteropViewFinder {
    public static final View findInteropView(androidx.compose.ui.Modifier.Node view) {
        View interopView;
        AndroidViewHolder androidViewHolder = LayoutNodeAccess.requireLayoutNode(view.c_3).L;
        if (androidViewHolder != null) {
            interopView = androidViewHolder.getInteropView();
        } else {
            interopView = null;
        }
        // A missing holder and a holder that has no interop view both reach this failure call.
        if (interopView == null) {
            CrashlyticsBuildIdParser.throwIllegalState("Could not fetch interop view");
        }
        return interopView;
    }
}
