/*
 * Supports vertical cursor moves in a text field. offsetOf finds the cursor's on-screen position,
 * shifts it by a multiple of the zoom bounds' height, and maps that point back to a text offset.
 * measureChildren returns the handler from the supplied function when the selection is collapsed,
 * and two fixed handlers otherwise.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextMeasurer3 extends TextSelectionNavigator<TextMeasurer3> {
    public final wjd textFieldValue;
    public final ZoomMapper zoomMapper;

    public TextMeasurer3(wjd textFieldValue, IntTransform intTransform, ZoomMapper zoomMapper, NullableFloatHolder nullableFloatHolder) {
        super(textFieldValue.a, textFieldValue.b, zoomMapper != null ? zoomMapper.range : null, intTransform, nullableFloatHolder);
        this.textFieldValue = textFieldValue;
        this.zoomMapper = zoomMapper;
    }

    public final List<EventHandler> measureChildren(Function1<? super TextMeasurer3, ? extends EventHandler> function1) {
        if (PackedRange.isCollapsed(this.selection)) {
            EventHandler eventHandler = function1.invoke(this);
            if (eventHandler != null) {
                return ListBuilders.singletonList(eventHandler);
            }
            return null;
        }
        // For a non-collapsed selection the function is never called, and the second handler
        // receives the selection start as both arguments.
        return ListUtils3.listOf(new EventHandler[]{new qx1("", 0), new x3c(PackedRange.startOf(this.selection), PackedRange.startOf(this.selection))});
    }

    public final int offsetOf(ZoomMapper mapper, int lineDelta) {
        LayoutNode2 zoomStart = mapper.zoomStart;
        ModifierState range = mapper.range;
        BoundsRect bounds;
        // Bounds are taken from zoomEnd relative to zoomStart only when both exist. Otherwise, or
        // when that lookup returns null, BoundsRect.ZERO is used.
        if (zoomStart != null) {
            LayoutNode2 zoomEnd = mapper.zoomEnd;
            if (zoomEnd != null) {
                bounds = zoomEnd.boundsOf(zoomStart, true);
            } else {
                bounds = null;
            }
            if (bounds == null) {
                bounds = BoundsRect.ZERO;
            }
        } else {
            bounds = BoundsRect.ZERO;
        }
        long packedSelection = textFieldValue.b;
        int unset = PackedRange.unset;
        IntTransform offsetMapping = this.offsetMapping;
        // The low 32 bits of the packed selection are mapped forward to a layout offset before its
        // bounds are looked up.
        BoundsRect cursorBounds = range.boundsAt(offsetMapping.mapForward((int) (packedSelection & 0xffffffffL)));
        float left = cursorBounds.left;
        float top = cursorBounds.top;
        // Moves the cursor vertically by lineDelta times the height of the zoom bounds.
        float y = Float.intBitsToFloat((int) (bounds.packedSize() & 0xffffffffL)) * lineDelta + top;
        long x = Float.floatToRawIntBits(left);
        // x goes in the high 32 bits and y in the low 32 bits. For example, height 20, lineDelta
        // -1 and top 100 give y = 80, one bounds-height above the cursor.
        long position = Float.floatToRawIntBits(y) & 0xffffffffL | x << 32;
        // mapBack turns the layout offset found at that point back into an offset in the original
        // text.
        return offsetMapping.mapBack(range.textLayout.getOffsetForPosition(position));
    }
}
