/*
 * Drives a floating action button transition frame by frame from a ValueAnimator. Each update
 * reads the animated float and derives alpha, scale and a translation from the start and end
 * values captured at construction. The same Matrix instance is passed, together with the
 * translation, to the holder's a method on every frame and is then set as the button's image
 * matrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final com.google.android.material.floatingactionbutton.g fab;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScaleX;
    public final float startScaleY;
    public final float startTranslation;
    public final float endTranslation;
    public final Matrix matrix;

    public FabTransformUpdateListener(
            com.google.android.material.floatingactionbutton.g fab,
            float startAlpha,
            float endAlpha,
            float startScaleX,
            float endScaleX,
            float startScaleY,
            float startTranslation,
            float endTranslation,
            Matrix matrix) {
        this.fab = fab;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScaleX = endScaleX;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is unboxed to float, so the animator must produce Float values. An
        // animator that yields Integer values would throw ClassCastException here.
        float v = (float) animation.getAnimatedValue();
        FloatingActionButton fab = this.fab.v;
        // Alpha goes through AnimationMath.mapClamped with an input range of 0 to 1/5, while scale
        // and translation use plain lerp over the whole animated value.
        fab.setAlpha(AnimationMath.mapClamped(startAlpha, endAlpha, 0, 1.0f / 5, v));
        fab.setScaleX(AnimationMath.lerp(startScaleX, endScaleX, v));
        // both axes scale towards the same end value
        fab.setScaleY(AnimationMath.lerp(startScaleY, endScaleX, v));
        this.fab.p = AnimationMath.lerp(startTranslation, endTranslation, v);
        float translation = AnimationMath.lerp(startTranslation, endTranslation, v);
        this.fab.a(translation, matrix);
        fab.setImageMatrix(matrix);
    }
}
