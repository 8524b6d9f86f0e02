/*
 * Draws a level indicator whose fill end follows the drawable level (0 to 10000) through a spring
 * animation. A separate scale animates in or out depending on whether the level lies between 1000
 * and 9000. onLevelChange starts the spring, and the spring writes through levelProperty, whose
 * setter updates trimEnd and drives the 500 ms scale transition; draw then passes trimEnd, scale
 * and colors to the go8 delegate. When the system animator duration scale is zero, setVisible
 * marks animators as disabled and level changes jump straight to their end state. A repeating
 * one-second animator is cancelled whenever the drawable is hidden.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.animation.LinearInterpolator;

import com.zenbetor.vicare.R;

public final class LevelIndicatorDrawable<S extends IndicatorSpec> extends BaseIndicatorDrawable {
    public final hmc springAnimation;
    public final imc springForce;
    public final ValueAnimator infiniteAnimator;
    public final IndicatorDrawable.DrawConfig drawingState;
    public final go8 drawingDelegate;
    /**
     * The scale value the transition heads for, either 1 or 0; it starts at 0.
     */
    public float targetState;
    /**
     * Set only in setVisible, from the global animator duration scale.
     */
    public boolean animatorsDisabled = false;
    public TimeInterpolator standardInterpolator;
    public TimeInterpolator emphasizedInterpolator;
    /**
     * Chosen per transition from the two resolved interpolators; the transition animator's own
     * interpolator is set to null.
     */
    public TimeInterpolator activeInterpolator;
    public ValueAnimator transitionAnimator;
    /**
     * Converts between trimEnd (0 to 1) and level units (0 to 10000) so the spring can animate in
     * level units; a trimEnd of 0.25 reads as 2500.
     */
    public static final BinaryCodec levelProperty = new BinaryCodec(24) {
        @Override
        public final float readFloatValue(Object object) {
            return ((LevelIndicatorDrawable)object).drawingState.trimEnd * 10000.0F;
        }

        @Override
        public final void writeFloatValue(Object object, float value) {
            LevelIndicatorDrawable d = (LevelIndicatorDrawable)object;
            d.drawingState.trimEnd = value / 10000.0F;
            d.invalidateSelf();
            // The cast truncates, so a spring value of 999.9 counts as 999 and targets scale 0.
            int state = (int)value;
            // While the spec is inactive, only trimEnd moves; the scale and its animator stay
            // untouched.
            boolean visible = d.spec.isActive(true);
            if (!visible) return;
            Context ctx = d.context;
            // Created lazily on the first active write, because both interpolators are resolved
            // from the theme through the context.
            if (d.transitionAnimator == null) {
                LinearInterpolator defaultInterp = AnimationHelpers.linearInterpolator;
                d.standardInterpolator = ThemeHelper.resolveInterpolator(ctx,
                        R.attr.motionEasingStandardInterpolator, defaultInterp);
                d.emphasizedInterpolator = ThemeHelper.resolveInterpolator(ctx,
                        R.attr.motionEasingEmphasizedAccelerateInterpolator, defaultInterp);

                d.transitionAnimator = new ValueAnimator();
                d.transitionAnimator.setDuration(500L);
                d.transitionAnimator.setFloatValues(0.0F, 1.0F);
                d.transitionAnimator.setInterpolator((TimeInterpolator)null);
                d.transitionAnimator.addUpdateListener(new TransitionListener(d));
            }

            // Levels between 1000 and 9000 animate towards full scale, all others towards zero
            float newTarget = state >= 1000 && state <= 9000 ? 1.0F : 0.0F;
            // A change of target cancels any running transition. The transition then runs forward
            // towards 1 with the standard interpolator, or in reverse towards 0 with the
            // emphasized one.
            if (newTarget != d.targetState) {
                if (d.transitionAnimator.isRunning()) {
                    d.transitionAnimator.cancel();
                }

                d.targetState = newTarget;
                if (d.targetState == 1.0F) {
                    d.activeInterpolator = d.standardInterpolator;
                    d.transitionAnimator.start();
                } else {
                    d.activeInterpolator = d.emphasizedInterpolator;
                    d.transitionAnimator.reverse();
                }

            } else if (!d.transitionAnimator.isRunning()) {
                // The target is unchanged and nothing is running, so the scale is set to the
                // target directly and redrawn.
                d.drawingState.scale = newTarget;
                d.invalidateSelf();
            }

        }
    };

    public LevelIndicatorDrawable(Context context, IndicatorSpec spec, go8 drawingDelegate) {
        super(context, spec);
        this.drawingDelegate = drawingDelegate;
        this.drawingState = new IndicatorDrawable.DrawConfig();
        // Starts mirrored; draw copies this flag to the delegate before drawing the indicator and
        // resets it to false for the stop marker.
        this.drawingState.mirrored = true;
        this.springForce = new imc();
        this.springForce.a(1.0F);
        this.springForce.b(50.0F);
        // The spring animates this drawable through levelProperty, so every spring step lands in
        // writeFloatValue.
        this.springAnimation = new hmc(this, levelProperty);
        this.springAnimation.s = this.springForce;
        this.infiniteAnimator = new ValueAnimator();
        this.infiniteAnimator.setDuration(1000L);
        this.infiniteAnimator.setFloatValues(0.0F, 1.0F);
        // -1 is ValueAnimator.INFINITE, so the animator repeats until setVisible cancels it.
        this.infiniteAnimator.setRepeatCount(-1);
        this.infiniteAnimator.addUpdateListener(new InfiniteUpdateListener(this, spec));
        if (spec.isActive(true) && spec.motion != 0) {
            this.infiniteAnimator.start();
        }

        // Forces the inherited scale to 1, and invalidates only if the value changed.
        if (this.scale != 1.0F) {
            this.scale = 1.0F;
            this.invalidateSelf();
        }

    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawing is skipped for empty bounds, a hidden drawable or an empty clip. getClipBounds
        // returns false in the last case and fills clipRect otherwise.
        if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(this.clipRect)) {
            canvas.save();
            Rect bounds = this.getBounds();
            float currentBaseProgress = this.getBaseProgress();
            // Whether the enter or exit animator is running is passed to the delegate's c call,
            // along with the base progress.
            boolean growing = this.enterAnimator != null && this.enterAnimator.isRunning();
            boolean shrinking = this.exitAnimator != null && this.exitAnimator.isRunning();
            this.drawingDelegate.c(canvas, bounds, currentBaseProgress, growing, shrinking);
            float strokeWidthPx = this.getCurrentStrokeWidth();
            this.drawingState.strokeWidth = strokeWidthPx;
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setAntiAlias(true);
            this.drawingState.strokeAlpha = this.spec.colors[0];
            // With segments, trimEnd and a segment count go to the delegate's g call; with none, 0
            // and 0 are passed.
            if (this.spec.segments > 0) {
                int localSegments;
                if (this.drawingDelegate == null) {
                    localSegments = (int)(KotlinUtils.clamp(this.drawingState.trimEnd, 0.0F, 0.01F) * (float)this.spec.segments / 0.01F);
                } else {
                    localSegments = this.spec.segments;
                }

                this.drawingDelegate.g(canvas, this.paint, this.drawingState.trimEnd, 1.0F, this.spec.size, this.color, localSegments);
            } else {
                this.drawingDelegate.g(canvas, this.paint, 0.0F, 1.0F, this.spec.size, this.color, 0);
            }

            // Uses the current color with the alpha held in drawingState.strokeAlpha, which was
            // set from spec.colors[0] above.
            int indicatorColor = BundleKeyChecker.withAlpha(this.drawingState.strokeAlpha, this.color);
            this.drawingDelegate.m = this.drawingState.mirrored;
            this.drawingDelegate.e(canvas, this.paint, this.drawingState.trimStart, this.drawingState.trimEnd, indicatorColor, this.drawingState.strokeColor, this.drawingState.strokeColor, this.drawingState.scale, this.drawingState.strokeWidth, true);
            int trackColor = BundleKeyChecker.withAlpha(this.spec.colors[0], this.color);
            // Reset after the indicator is drawn so that the stop marker is not mirrored.
            this.drawingDelegate.m = false;
            TrackSpec trackSpec = this.drawingDelegate.a;
            // Square marker placed near the end of the track
            if (trackSpec.stopIndicatorSize > 0 && trackColor != 0) {
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(trackColor);
                Integer padding = trackSpec.stopIndicatorPadding;
                float offset;
                // The marker's x position is half of the delegate's f value minus this offset.
                // With a padding, the offset is half the marker size plus the padding (size 4 with
                // padding 2 gives 4); without one, it is half the delegate's g value.
                if (padding != null) {
                    offset = trackSpec.stopIndicatorSize / 2.0F + padding.floatValue();
                } else {
                    offset = this.drawingDelegate.g / 2.0F;
                }
                IndicatorDrawable.PathPoint point = new IndicatorDrawable.PathPoint(
                        new float[]{this.drawingDelegate.f / 2.0F - offset, 0.0F}, new float[]{1.0F, 0.0F});
                float markerSize = trackSpec.stopIndicatorSize;
                this.drawingDelegate.f(canvas, this.paint, point, markerSize, markerSize,
                        this.drawingDelegate.h * markerSize / this.drawingDelegate.g, null, 0.0F, 0.0F, 0.0F, false);
            }
            // Pairs with the save above, so canvas changes made by the delegate do not leak into
            // later drawing.
            canvas.restore();
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart, animate);
        // Hiding always cancels the repeating animator. Showing restarts it only if the spec is
        // active with non-zero motion and the animator is not already running.
        if (!visible) {
            this.infiniteAnimator.cancel();
        } else if (this.spec.isActive(true) && this.spec.motion != 0 && !this.infiniteAnimator.isRunning()) {
            this.infiniteAnimator.start();
        }
        ContentResolver contentResolver = this.context.getContentResolver();
        // Read on every visibility change so that a changed system setting takes effect; 1 is used
        // when the setting is absent.
        float durationScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);
        if (durationScale == 0.0F) {
            this.animatorsDisabled = true;
        } else {
            this.animatorsDisabled = false;
            // Divides the 50 set in the constructor by the scale: a scale of 2 gives 25, and 0.5
            // gives 100.
            this.springForce.b(50.0F / durationScale);
        }

        return changed;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawingDelegate.a();
    }

    @Override
    public final int getIntrinsicWidth() {
        // -1 reports no intrinsic width, so the drawable takes whatever width it is given.
        return -1;
    }

    @Override
    public final void jumpToCurrentState() {
        // Calls e() on the spring, then sets trimEnd straight from the level: level 2500 gives
        // 0.25.
        this.springAnimation.e();
        this.drawingState.trimEnd = (float)this.getLevel() / 10000.0F;
        this.invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(int level) {
        // Uses the same 1000 to 9000 band that levelProperty uses to choose the scale target.
        boolean isActive = (float)level >= 1000.0F && (float)level <= 9000.0F;
        float endTarget = 0.0F;
        if (isActive) {
            endTarget = 1.0F;
        }

        // With animators disabled, trimEnd and scale both jump to their end values. Nothing goes
        // through levelProperty, so transitionAnimator is not used.
        if (this.animatorsDisabled) {
            this.springAnimation.e();
            this.drawingState.trimEnd = (float)level / 10000.0F;
            this.invalidateSelf();
            this.drawingState.scale = endTarget;
            this.invalidateSelf();
        } else {
            // The spring's b is seeded with the currently drawn position in level units (trimEnd
            // 0.3 gives 3000) before it heads to the new level.
            this.springAnimation.b = this.drawingState.trimEnd * 10000.0F;
            this.springAnimation.c = true;
            this.springAnimation.d((float)level);
        }

        // Always returns true, so the framework treats every level change as changing the drawing.
        return true;
    }
}
