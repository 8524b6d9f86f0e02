/*
 * Mutable holder for text layout data. Width and line count start at zero, and each instance
 * creates its own CanvasPaintingDrawScope.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutState {
    public DrawTarget paragraphStyle;
    public z30 layoutCache;
    public uv3 layoutResult;
    public long lastMeasuredWidth;
    public int maxLines;
    public final CanvasPaintingDrawScope textMeasurer;

    public TextLayoutState() {
        LayoutDirection direction = LayoutDirection.Ltr;
        this.lastMeasuredWidth = 0L;
        this.maxLines = 0;
        this.textMeasurer = new CanvasPaintingDrawScope();
    }
}
