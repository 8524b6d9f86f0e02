/*
 * Compares baseLayer.r.m() with exactly 1.0f and stores the result in x. It calls
 * o.invalidateSelf() only when x changes, so repeated updates in the same state request no redraw.
 */
package unnamed;

public final class LayerAlphaListener implements ov0.a {
    public final com.airbnb.lottie.model.layer.a layer;

    public LayerAlphaListener(com.airbnb.lottie.model.layer.a layer) {
        this.layer = layer;
    }

    @Override
    public final void a() {
        com.airbnb.lottie.model.layer.a baseLayer = layer;
        boolean atEnd = baseLayer.r.m() == 1.0f;
        if (atEnd != baseLayer.x) {
            baseLayer.x = atEnd;
            baseLayer.o.invalidateSelf();
        }
    }
}
