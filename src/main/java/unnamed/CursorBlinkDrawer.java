/*
 * Draws the text cursor as a vertical line whose opacity comes from the blink animation state.
 * Each call finds the caret offset from the selection start, asks the text layout for the cursor
 * rectangle there, clamps the line inside the drawing width and snaps it to the pixel grid.
 * Nothing is drawn while the animated alpha is exactly zero.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorBlinkDrawer implements Function1 {
    public final CursorAnimationState animationState;
    public final IntTransform layoutResult;
    public final EditorValue selection;
    public final ContractDataViewModel manager;
    public final CursorBrush paint;

    public CursorBlinkDrawer(CursorAnimationState cursorAnimationState, IntTransform intTransform,
                             EditorValue editorValue, ContractDataViewModel contractDataViewModel, CursorBrush cursorBrush) {
        this.animationState = cursorAnimationState;
        this.layoutResult = intTransform;
        this.selection = editorValue;
        this.manager = contractDataViewModel;
        this.paint = cursorBrush;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Refreshable2 contentDrawScope = (Refreshable2) obj;
        contentDrawScope.refresh();
        float alpha = ((FloatStateHolder) this.animationState.c).getFloat();
        // Zero alpha is the hidden phase of the blink, so drawing is skipped but refresh() has
        // still run.
        if (alpha != 0.0f) {
            long selectionRange = this.selection.selection;
            int rangeDefault = TextRangeUtil.defaultValue;
            // the range start is stored in the upper 32 bits
            int offset = this.layoutResult.reverse((int) (selectionRange >> 32));
            ZoomMapper zoomMapper = this.manager.getTextLayout();
            // Falls back to a zero-sized rect at the origin when no layout or range delegate is
            // available.
            Rect2 cursorRect = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
            if(zoomMapper != null) {
                ModifierState delegate = zoomMapper.range;
                if(delegate != null) {
                    cursorRect = delegate.getCursorRect(offset);
                }
            }
            // Two density units converted to pixels and floored, but never thinner than 1 pixel.
            float strokeWidth = (float) Math.floor(contentDrawScope.toPx(2.0f));
            if (strokeWidth < 1.0f) {
                strokeWidth = 1.0f;
            }
            float halfWidth = strokeWidth / 2.0f;
            float cursorX = cursorRect.left + halfWidth;
            // The width is the float stored in the upper 32 bits of the packed size; subtracting
            // halfWidth keeps the whole stroke inside the right edge.
            float maxX = Float.intBitsToFloat((int) (contentDrawScope.getSize() >> 32)) - halfWidth;
            if (cursorX > maxX) {
                cursorX = maxX;
            }
            // halfWidth is reused as the clamped x: it keeps its value when cursorX is left of it,
            // so the stroke never crosses the left edge.
            if (!(cursorX < halfWidth)) {
                halfWidth = cursorX;
            }
            // Odd widths centre on a pixel's middle and even widths on a pixel boundary. For
            // example, width 3 with x 11.7 gives 11.5, and width 2 gives rint(11.7)=12.
            float x = (int) strokeWidth % 2 == 1 ? ((float) Math.floor(halfWidth)) + 0.5f : (float) Math.rint(halfWidth);
            // Each point packs x into the upper 32 bits and y into the lower; the mask stops a
            // negative y's sign bits from overwriting x.
            contentDrawScope.drawLine(this.paint, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(cursorRect.top) & 4294967295L), ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(cursorRect.bottom) & 4294967295L), strokeWidth, alpha);
        }
        return Unit.INSTANCE;
    }
}
