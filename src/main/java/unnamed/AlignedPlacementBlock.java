/*
 * Places up to three measured children in one row inside a placement scope: an optional arrow at x
 * 0, the text at the given x and top edge, and an optional value directly after the text. Each
 * optional piece gets its own vertical offset, derived from the row height minus its padding.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedPlacementBlock implements Function1 {
    /**
     * May be null, in which case nothing is placed at the left edge.
     */
    public final Placeable $arrowPlaceable;
    public final int $arrowVerticalPadding;
    public final int $height;
    public final Placeable $textPlaceable;
    public final int $textX;
    public final Placeable $valuePlaceable;
    public final int $valueVerticalPadding;

    public AlignedPlacementBlock(Placeable arrowPlaceable, int arrowVertical, int height, Placeable textPlaceable, int x, Placeable valuePlaceable, int valueVertical) {
        this.$arrowPlaceable = arrowPlaceable;
        this.$arrowVerticalPadding = arrowVertical;
        this.$height = height;
        this.$textPlaceable = textPlaceable;
        this.$textX = x;
        this.$valuePlaceable = valuePlaceable;
        this.$valueVerticalPadding = valueVertical;
    }

    @Override
    public final Object invoke(Object arg) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) arg;
        int height = this.$height;

        // the optional side placeables are centred vertically within the height
        if (this.$arrowPlaceable != null) {
            // Offset is (height - padding) / 2 rounded, and the extra * 1.0f leaves it unchanged;
            // for height 48 and padding 20 the arrow lands at y 14.
            layout.placeRelative(this.$arrowPlaceable, 0, Math.round((height - this.$arrowVerticalPadding) / 2.0f * 1.0f), 0.0F);
        }

        layout.placeRelative(this.$textPlaceable, this.$textX, 0, 0.0F);

        if (this.$valuePlaceable != null) {
            // x begins where the text ends, so with textX 24 and a text width of 100 the value is
            // placed at x 124.
            layout.placeRelative(this.$valuePlaceable, this.$textX + this.$textPlaceable.getWidth(), Math.round((height - this.$valueVerticalPadding) / 2.0f * 1.0f), 0.0F);
        }

        return Unit.INSTANCE;
    }
}
