package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block. The arrow goes at x 0, the text at textX, and the value directly after the
 * text.
 */
public final class AlignedPlacementBlock implements Function1 {
    public final r $arrowPlaceable;
    public final int $arrowVerticalPadding;
    public final int $height;
    public final r $textPlaceable;
    public final int $textX;
    public final r $valuePlaceable;
    public final int $valueVerticalPadding;

    public AlignedPlacementBlock(r arrowPlaceable, int arrowVertical, int height, r textPlaceable, int x, r valuePlaceable, int valueVertical) {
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
        r.a layout = (r.a) arg;
        int height = this.$height;

        // the optional side placeables are centred vertically within the height
        if (this.$arrowPlaceable != null) {
            // y = round((height - padding) / 2). For example, height 48 and padding 24 gives y 12.
            // The arrow is placed only when present.
            r.a.n(layout, this.$arrowPlaceable, 0, Math.round((height - this.$arrowVerticalPadding) / 2.0f * 1.0f));
        }

        // The text is always placed at y 0.
        r.a.n(layout, this.$textPlaceable, this.$textX, 0);

        if (this.$valuePlaceable != null) {
            // The value's x is textX plus $textPlaceable.c, which puts it directly after the text.
            r.a.n(layout, this.$valuePlaceable, this.$textX + this.$textPlaceable.c, Math.round((height - this.$valueVerticalPadding) / 2.0f * 1.0f));
        }

        return Unit.a;
    }
}
