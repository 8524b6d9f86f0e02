/*
 * Graphics-layer block that sets the layer's alpha, scale X and scale Y. Each value comes from
 * lerpFloat over the start and endInclusive of the matching transform range, using one captured
 * fraction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Updates a graphics layer's properties based on current item transform and fraction
public final class LayerStyleUpdater implements Function1 {
    public final PickerItemTransform transformState;
    public final float fraction;

    public LayerStyleUpdater(PickerItemTransform transformState, float fraction) {
        this.transformState = transformState;
        this.fraction = fraction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayerPropertiesScope graphicsLayer = (LayerPropertiesScope) obj;

        PickerItemTransform transform = this.transformState;

        // All three properties use the same fraction, so they change together. Boxing through
        // Float.valueOf and unboxing again leaves each bound unchanged.
        float alpha = SharedHelpers2.lerpFloat(
                Float.valueOf(transform.getAlphaRange().start).floatValue(),
                Float.valueOf(transform.getAlphaRange().endInclusive).floatValue(),
                this.fraction
        );
        graphicsLayer.setAlpha(alpha);

        FloatValueRange scaleXRange = transform.getScaleXRange();
        float scaleX = SharedHelpers2.lerpFloat(
                Float.valueOf(scaleXRange.start).floatValue(),
                Float.valueOf(scaleXRange.endInclusive).floatValue(),
                this.fraction
        );
        graphicsLayer.setScaleX(scaleX);

        FloatValueRange scaleYRange = transform.getScaleYRange();
        float scaleY = SharedHelpers2.lerpFloat(
                Float.valueOf(scaleYRange.start).floatValue(),
                Float.valueOf(scaleYRange.endInclusive).floatValue(),
                this.fraction
        );
        graphicsLayer.setScaleY(scaleY);

        // Set on every invocation, after the three interpolated properties.
        graphicsLayer.setCompositingStrategy(2);

        return Unit.INSTANCE;
    }
}
