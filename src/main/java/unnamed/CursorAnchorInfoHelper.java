/*
 * Adds one visible-line bounds entry to a CursorAnchorInfo builder for each text line from the
 * line at the visible rectangle's top edge to the line at its bottom edge, both included.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;

public final class CursorAnchorInfoHelper {
    @JvmStatic
    public static final void addVisibleLineBounds(CursorAnchorInfo.Builder info, ModifierState state, Rect2 visibleBounds) {
        if (visibleBounds.isEmpty()) {
            return;
        }
        androidx.compose.ui.text.MultiParagraph layout = state.multiParagraph;
        int lastLine = layout.f - 1;
        // Flooring at 0 keeps the coerceIn range below from being inverted, which Kotlin rejects
        // with IllegalArgumentException.
        if (lastLine < 0) lastLine = 0;
        int topLine = kotlin.ranges.RangesKt.coerceIn(layout.e(visibleBounds.top), 0, lastLine);
        int bottomLine = kotlin.ranges.RangesKt.coerceIn(layout.e(visibleBounds.bottom), 0, lastLine);
        if (topLine > bottomLine) return;
        int i = topLine;
        while (true) {
            info.addVisibleLineBounds(state.lineLeft(i), layout.f(i), state.lineRight(i), layout.b(i));
            // The check comes after the add, so bottomLine itself is included.
            if (i == bottomLine) break;
            i++;
        }
    }
}
