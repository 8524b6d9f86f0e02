/*
 * Placement lambda for a picker. It lays measured children one after another along a single axis,
 * starting at the picker state's offset, and centers each child across the other axis. Each child
 * gets a layer styled through the item transform with a closeness value: 1 at the state's
 * fractional index, falling linearly to 0 at one item away or more.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PickerLayoutBlock implements Function1 {
    public final int containerHeight;
    public final int containerWidth;
    public final boolean isVertical;
    public final float itemSpacing;
    public final PickerItemTransform itemRenderer;
    public final ArrayList placeables;
    public final PickerState2 pickerState;

    public PickerLayoutBlock(PickerState2 pickerState, float itemSpacing, ArrayList arrayList, boolean vertical, int width, int height, PickerItemTransform itemRenderer) {
        this.pickerState = pickerState;
        this.itemSpacing = itemSpacing;
        this.placeables = arrayList;
        this.isVertical = vertical;
        this.containerWidth = width;
        this.containerHeight = height;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        scope.getClass();
        PickerState2 pickerState = this.pickerState;
        float fractionalIndex = pickerState.getFractionalIndex();
        float offset = pickerState.offset.getFloatValue();
        // Multiplies by the scope's density, so the stored spacing is scaled into pixels before
        // use.
        float spacing = scope.getDensity() * this.itemSpacing;
        ArrayList arrayList = this.placeables;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) arrayList.get(index);
            // For example, at fractional index 2.3, child 2 gets 0.7, child 3 gets 0.3, and all
            // other children get 0.
            float closeness = 1.0f - kotlin.ranges.RangesKt.coerceIn(Math.abs(fractionalIndex - index), 0.0f, 1.0f);
            int x;
            int y;
            int extent;
            if (this.isVertical) {
                int width = placeable.getWidth();
                // Integer division rounds toward zero. For example, a child 101 wide in a 200-wide
                // container gets x = 49.
                x = (this.containerWidth - width) / 2;
                // Only the placed position is rounded. The running offset stays a float, so
                // rounding errors do not build up across children.
                y = MathKt.roundToInt(offset);
                extent = placeable.getHeight();
            } else {
                x = MathKt.roundToInt(offset);
                int height = placeable.getHeight();
                y = (this.containerHeight - height) / 2;
                extent = placeable.getWidth();
            }
            // Moves past this child plus the spacing. For example, offset 0, extent 40 and spacing
            // 8 put the next child at 48.
            offset = extent + spacing + offset;
            scope.placeWithLayer(placeable, x, y, 0.0f, new LayerStyleUpdater(this.itemRenderer, closeness));
        }
        return Unit.INSTANCE;
    }
}
