/*
 * Drives an indeterminate linear progress animation by moving one fraction between 0 and 1. The
 * setter of FRACTION_PROPERTY maps that fraction onto the start and end fraction of each active
 * indicator in the inherited animators list, applies a pending color and asks the listener to
 * redraw. repeatAnimator sweeps the fraction from 0 to 1 without end, and endAnimator carries it
 * from its current value on to 1 once. cancel and resume call createAnimatorsIfNeeded before using
 * the animators. start and pause null-check them instead.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.zenbetor.vicare.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class LinearIndeterminateAnimator extends AnimatorController2<ObjectAnimator> {
    public static final Property FRACTION_PROPERTY;
    public ObjectAnimator repeatAnimator;
    public ObjectAnimator endAnimator;
    public float animationFraction;
    public final Interpolator[] interpolators;
    public final LinearIndicatorSpec indicatorSpec;
    public static final int[] SEGMENT_DURATIONS;
    public static final int[] SEGMENT_OFFSETS;
    public boolean colorsPending;
    public int segmentIndex;
    public DrawableTarget animationCallback;

    static {
        // Both arrays hold four entries, indexed as head and tail of indicator 0, then head and
        // tail of indicator 1. The setter therefore works with at most two indicators; a third
        // would index past the end.
        SEGMENT_DURATIONS = new int[]{533, 567, 850, 750};
        SEGMENT_OFFSETS = new int[]{1267, 1000, 333, 0};
        FRACTION_PROPERTY = new Property(Float.class, "animationFraction") {

            @Override
            public final Object get(Object object) {
                return ((LinearIndeterminateAnimator) object).animationFraction;
            }

            // Maps the overall fraction onto the head and tail fraction of every line segment
            @Override
            public final void set(Object object, Object value) {
                LinearIndeterminateAnimator animator = (LinearIndeterminateAnimator) object;
                // The fraction is scaled to 0..1800, the base also used for the animator
                // durations. For example, a fraction of 0.5 gives playTime 900. Indicator 0 gets
                // head (900-1267)/533 and tail (900-1000)/567, and both clamp to 0. Indicator 1
                // gets head (900-333)/850 ≈ 0.667 and tail 900/750 = 1.2, which clamps to 1.
                int playTime = (int) ((animator.animationFraction = (Float) value) * 1800.0F);
                Interpolator[] interpolators = animator.interpolators;
                ArrayList indicators = animator.animators;
                for (int index = 0; index < indicators.size(); index++) {
                    IndicatorDrawingDelegate.ActiveIndicator indicator = (IndicatorDrawingDelegate.ActiveIndicator) indicators.get(index);
                    int[] offsets = LinearIndeterminateAnimator.SEGMENT_OFFSETS;
                    int headIndex = index * 2;
                    int headOffset = offsets[headIndex];
                    int[] durations = LinearIndeterminateAnimator.SEGMENT_DURATIONS;
                    // The fraction is clamped before interpolation so each segment stays still
                    // outside its window. It is clamped again afterwards in case an interpolator
                    // leaves the 0..1 range.
                    float headFraction = MathHelpers.clamp((float) (playTime - headOffset) / durations[headIndex], 0.0F, 1.0F);
                    indicator.startFraction = MathHelpers.clamp(interpolators[headIndex].getInterpolation(headFraction), 0.0F, 1.0F);
                    int tailIndex = headIndex + 1;
                    float tailFraction = MathHelpers.clamp((float) (playTime - offsets[tailIndex]) / durations[tailIndex], 0.0F, 1.0F);
                    indicator.endFraction = MathHelpers.clamp(interpolators[tailIndex].getInterpolation(tailFraction), 0.0F, 1.0F);
                }
                // Once colorsPending is set, every indicator takes the color at segmentIndex. The
                // flag is then cleared, so the color is applied only once per setting.
                if (animator.colorsPending) {
                    Iterator iterator = indicators.iterator();
                    while (iterator.hasNext()) {
                        ((IndicatorDrawingDelegate.ActiveIndicator) iterator.next()).color = animator.indicatorSpec.indicatorColors[animator.segmentIndex];
                    }
                    animator.colorsPending = false;
                }
                animator.listener.invalidateSelf();
            }
        };
    }

    public LinearIndeterminateAnimator(Context context, LinearIndicatorSpec indicatorSpec) {
        super(2);
        this.segmentIndex = 0;
        this.animationCallback = null;
        this.indicatorSpec = indicatorSpec;
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public final void start() {
        // Only the repeat animator is cancelled here, and only if it has been created.
        ObjectAnimator repeatAnimator = this.repeatAnimator;
        if (repeatAnimator != null) {
            repeatAnimator.cancel();
        }
    }

    @Override
    public final void cancel() {
        // The animators must exist before setDuration is called, otherwise the fields would still
        // be null. Both durations are reset to durationScale times 1800.
        this.createAnimatorsIfNeeded();
        final LinearIndicatorSpec indicatorSpec = this.indicatorSpec;
        this.repeatAnimator.setDuration((long) (indicatorSpec.durationScale * 1800f));
        this.endAnimator.setDuration((long) (indicatorSpec.durationScale * 1800f));
        this.resetSegments();
    }

    @Override
    public final void addListener(IndicatorDrawable.AnimationCallback callback) {
        this.animationCallback = callback;
    }

    @Override
    public final void pause() {
        ObjectAnimator endAnimator = this.endAnimator;
        // When endAnimator exists and is idle, this method cancels the repeat sweep and, if the
        // drawable is visible, runs the fraction from its current value to 1. The duration covers
        // only the remaining part: a fraction of 0.25 gives 0.75 * 1800 = 1350 ms. This duration
        // is not scaled by durationScale.
        if (endAnimator != null && !endAnimator.isRunning()) {
            this.start();
            if (this.listener.isVisible()) {
                this.endAnimator.setFloatValues(new float[]{this.animationFraction, 1.0f});
                this.endAnimator.setDuration((long) ((1.0f - this.animationFraction) * 1800f));
                this.endAnimator.start();
            }
        }
    }

    @Override
    public final void resume() {
        this.createAnimatorsIfNeeded();
        this.resetSegments();
        this.repeatAnimator.start();
    }

    @Override
    public final void reset() {
        this.animationCallback = null;
    }

    public final void createAnimatorsIfNeeded() {
        if (this.repeatAnimator == null) {
            // A repeat count of -1 means ObjectAnimator.INFINITE. A null interpolator makes
            // ValueAnimator fall back to linear timing, so the fraction advances evenly.
            this.repeatAnimator = ObjectAnimator.ofFloat(this, LinearIndeterminateAnimator.FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
            this.repeatAnimator.setDuration((long) (this.indicatorSpec.durationScale * 1800f));
            this.repeatAnimator.setInterpolator(null);
            this.repeatAnimator.setRepeatCount(-1);
            this.repeatAnimator.addListener(new RepeatCycleListener(this, 1));
        }
        if (this.endAnimator == null) {
            // With a single target value, ObjectAnimator reads the start value from
            // FRACTION_PROPERTY's getter when it starts, so the run begins at the current
            // fraction.
            this.endAnimator = ObjectAnimator.ofFloat(this, LinearIndeterminateAnimator.FRACTION_PROPERTY, new float[]{1.0f});
            this.endAnimator.setDuration((long) (this.indicatorSpec.durationScale * 1800f));
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new EndCycleListener(this, 1));
        }
    }

    public final void resetSegments() {
        // Every indicator goes back to the first color, so indicatorColors must hold at least one
        // entry.
        this.segmentIndex = 0;
        Iterator iterator = this.animators.iterator();
        while (iterator.hasNext()) {
            ((IndicatorDrawingDelegate.ActiveIndicator) iterator.next()).color = this.indicatorSpec.indicatorColors[0];
        }
    }
}
