/*
 * Reports to a CursorAnchorInfo builder the bounds of every line from the index layout.e gives for
 * the rectangle's top through the one it gives for its bottom, skipping empty rectangles.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;
import kotlin.ranges.RangesKt;

public final class TextCursorAnchors {
    @JvmStatic
    public static final void addVisibleLineBounds(CursorAnchorInfo.Builder builder, ModifierState modifierState, Rect2 rect2) {
        if (rect2.isEmpty()) {
            return;
        }
        androidx.compose.ui.text.MultiParagraph layout = modifierState.textLayout;
        int maxLine = layout.f - 1;
        if (maxLine < 0) {
            maxLine = 0;
        }
        int line = RangesKt.coerceIn(layout.e(rect2.top), 0, maxLine);
        int lastLine = RangesKt.coerceIn(layout.e(rect2.bottom), 0, maxLine);
        // If the top's index exceeds the bottom's, nothing is added.
        if (line <= lastLine) {
            while (true) {
                builder.addVisibleLineBounds(modifierState.getLineLeft(line), layout.f(line), modifierState.getLineRight(line), layout.b(line));
                if (line == lastLine) {
                    return;
                } else {
                    line++;
                }
            }
        }
    }
}
