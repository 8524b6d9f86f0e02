/*
 * A draw callback with two modes, chosen by kind, that reads the observed value on every call. It
 * either sets a layer's alpha or fills the draw area with a color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleApplier implements Function1 {
    public final int kind;
    public final ObservedValue valueState;

    public StyleApplier(ObservedValue valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public Object invoke(Object $this$drawWithContent) {
        // Kind 0 treats the receiver as a LayerScope and the value as a Number. For example, 0.5
        // gives alpha 0.5.
        switch (this.kind) {
            case 0:
                LayerScope $this$graphicsLayer = (LayerScope) $this$drawWithContent;
                $this$graphicsLayer.setAlpha(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                // Any other kind treats the receiver as a DrawScope and the value as a ColorValue.
                DrawScope $this$drawWithContent3 = (DrawScope) $this$drawWithContent;
                long currentFillColor = ((ColorValue) this.valueState.getValue()).packedValue;
                // An unspecified color draws nothing, so content under it stays uncovered.
                if (!ColorValue.sameColor(currentFillColor, ColorValue.UNSPECIFIED)) {
                    DrawScope.drawRectWithDefaults$default($this$drawWithContent3, currentFillColor, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
        }
    }
}
