/*
 * Holds a view, a fixed path interpolator and three durations. The constructor resolves the
 * durations once from the view's context theme attributes; animator is not set by this
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.zenbetor.vicare.R;

/**
 * Holds a view together with the interpolator and the theme-resolved durations used to animate it.
 */
public abstract class MotionAnimator<V extends View> {

    public final V view;

    /**
     * Control points (0.1, 0.1) and (0, 1) shape the cubic curve from (0, 0) to (1, 1).
     */
    public final PathInterpolator interpolator = new PathInterpolator(0.10f, 0.10f, 0, 1.0f);

    public final int briefDuration;

    public final int shortDuration;

    public final int mediumDuration;

    public AnimatorHolder animator;

    public MotionAnimator(V view) {
        this.view = view;
        Context context = view.getContext();
        // Each duration comes from MotionDurations.resolveDuration, with 300, 150 or 100 passed as
        // the fallback for its attribute.
        mediumDuration = MotionDurations.resolveDuration(context, R.attr.motionDurationMedium2, 300);
        shortDuration = MotionDurations.resolveDuration(context, R.attr.motionDurationShort3, 150);
        briefDuration  = MotionDurations.resolveDuration(context, R.attr.motionDurationShort2, 100);
    }

}
