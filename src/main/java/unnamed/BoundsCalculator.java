package unnamed;

public final class BoundsCalculator {
    // Cursor bounds at the given offset, two units wide; mirrored against the width when mirrored is set.
    public static final BoundsRect computeBounds(androidx.compose.ui.layout.Placeable.PlacementScope scope, int offset, MappedText text, TextLayout layout, boolean mirrored, int width) {
        BoundsRect rect;
        if (layout != null) {
            // The offset is mapped into transformed text before the caret rectangle is looked up.
            rect = layout.cursorRect(text.mapping.toTransformed(offset));
        } else {
            rect = BoundsRect.ZERO;
        }
        float left = rect.left;
        // Thickness is two units converted through scope, so end minus start always equals
        // thickness. Example: left 10, width 100, thickness 2 and mirrored gives 88 to 90.
        int thickness = ComposeJavaInterop.roundToPx(scope, 2.0F);
        float start = mirrored ? width - left - thickness : left;
        float end = mirrored ? width - left : thickness + left;
        float top = rect.top;
        float bottom = rect.bottom;
        return new BoundsRect(start, top, end, bottom);
    }
}
