/*
 * Routes each ValueAnimator frame to one of two targets, chosen by the type given at construction.
 * Type 0 treats the target as a LottieDrawable and either invalidates it or hands progress to its
 * layer. Any other type treats the target as a CardViewHelper whose overlay alpha follows the
 * animated Float.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdateListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                LottieDrawable lottieDrawable = (LottieDrawable) obj;
                AsyncUpdates asyncUpdates = lottieDrawable.i0;
                // A null setting falls back to AsyncUpdateDefaults.DEFAULT, so the ENABLED check
                // below never compares against null.
                if (asyncUpdates == null) {
                    asyncUpdates = AsyncUpdateDefaults.DEFAULT;
                }
                // With async updates enabled, only a redraw is requested. Otherwise the value of
                // lottieDrawable.d.c() goes to layer.s and nothing is invalidated here. A null
                // layer makes the frame a no-op.
                if (asyncUpdates == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                com.airbnb.lottie.model.layer.b layer = lottieDrawable.L;
                if (layer != null) {
                    layer.s(lottieDrawable.d.c());
                    return;
                }
                return;
            default:
                CardViewHelper cardViewHelper = (CardViewHelper) obj;
                // The animator must produce Float values, or this cast throws ClassCastException.
                // A value of 0.5 gives alpha (int) 127.5 = 127, and 1.0 gives 255.
                float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                cardViewHelper.overlay.setAlpha((int) (255.0f * value));
                cardViewHelper.alphaFraction = value;
                return;
        }
    }
}
