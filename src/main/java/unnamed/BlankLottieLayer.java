/*
 * A Lottie layer that paints nothing and reports empty bounds, so it sits in the layer tree
 * without drawing or enlarging any area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public final class BlankLottieLayer extends BaseLayer {
    public BlankLottieLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
    }

    @Override public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, com.airbnb.lottie.utils.a courierDebugger) {
        // Do nothing. We're blank!
    }

    @Override public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The superclass call still runs first, then its result is overwritten with an all-zero
        // rectangle whatever the parent matrix was.
        outBounds.set(0f, 0f, 0f, 0f);
    }
}
