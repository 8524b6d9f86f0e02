/*
 * Adds tick-mark support to a tinted seek bar on top of SeekBarDrawableHelper. loadFromAttributes
 * reads the thumb, the tick drawable and the tick tint settings from XML, applyTickTint applies
 * any tint to a mutated copy of the tick drawable, and drawTickMarks paints one tick per step
 * across the padded track. The tick drawable and the two has-flags are shared state: tint is
 * applied only once a flag is set, and drawing does nothing until a tick drawable exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zenbetor.vicare.R;

public final class SeekBarTickHelper extends SeekBarDrawableHelper {
    public Drawable tickMark;
    public final TintSeekBar seekBar2;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;

    public SeekBarTickHelper(TintSeekBar seekBar) {
        super(seekBar);
        this.seekBar2 = seekBar;
    }

    @Override // unnamed.SeekBarDrawableHelper
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // The defStyleAttr argument is not used; both the base and this class resolve attributes
        // against R.attr.seekBarStyle.
        super.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
        TintSeekBar tintSeekBar = this.seekBar2;
        Context context = tintSeekBar.getContext();
        int[] styleable = StyleableIds3.attrGroupG;
        TypedArrayWrapper tintArray = TypedArrayWrapper.obtain(context, attributeSet, styleable, R.attr.seekBarStyle);
        TypedArray typedArray = tintArray.attributes;
        ViewAttributeSaver.save(tintSeekBar, tintSeekBar.getContext(), styleable, attributeSet, tintArray.attributes, R.attr.seekBarStyle);
        // Index 0 of the styleable array is the thumb; when it is absent, the seek bar keeps its
        // current thumb.
        Drawable cachedDrawable = tintArray.getCachedDrawable(0);
        if (cachedDrawable != null) {
            tintSeekBar.setThumb(cachedDrawable);
        }
        Drawable drawable = tintArray.getDrawable(1);
        // The old tick drawable loses its callback so it can no longer invalidate this view once
        // replaced.
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            // Callback, layout direction and drawable state are copied from the bar so the new
            // tick redraws, mirrors and reacts to state like the bar itself.
            drawable.setCallback(tintSeekBar);
            drawable.setLayoutDirection(tintSeekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(tintSeekBar.getDrawableState());
            }
            // The has-flags here may still hold values from an earlier call, because the tint
            // attributes are read only further down.
            applyTickTint();
        }
        tintSeekBar.invalidate();
        // Index 3 is the tint mode; the current mode is passed as the fallback for a value
        // parseTintMode does not recognise.
        if (typedArray.hasValue(3)) {
            this.tickTintMode = PorterDuffModeHelper.parseTintMode(typedArray.getInt(3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tickTintList = tintArray.getColorStateList(2);
            this.hasTickTint = true;
        }
        tintArray.recycle();
        // Runs again after both tint attributes are read, so a tick set in XML gets the tint
        // declared alongside it.
        applyTickTint();
    }

    public final void applyTickTint() {
        Drawable drawable = this.tickMark;
        // Returns early when there is no tick drawable or no tint attribute was ever set, leaving
        // the drawable unmutated.
        if (drawable == null || (!this.hasTickTint && !this.hasTickTintMode)) {
            return;
        }
        // mutate gives the drawable its own state, so tinting does not change other users of the
        // same resource; the mutated copy replaces the field.
        Drawable mutate = drawable.mutate();
        this.tickMark = mutate;
        if (this.hasTickTint) {
            mutate.setTintList(this.tickTintList);
        }
        if (this.hasTickTintMode) {
            this.tickMark.setTintMode(this.tickTintMode);
        }
        if (this.tickMark.isStateful()) {
            this.tickMark.setState(this.seekBar2.getDrawableState());
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int halfWidth;
        if (this.tickMark != null) {
            TintSeekBar tintSeekBar = this.seekBar2;
            int max = tintSeekBar.getMax();
            // With max 0 or 1 no ticks are drawn, so marks appear only when the bar has at least
            // two steps.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int halfHeight = 1;
                // A negative intrinsic size means the drawable has none, and a half extent of 1 is
                // used; e.g. a 10x6 drawable gets bounds (-5,-3,5,3).
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Tick spacing is the inner track width divided by max; e.g. width 220 with 10
                // padding on each side and max 4 gives 50.
                float width = (float) ((tintSeekBar.getWidth() - tintSeekBar.getPaddingLeft()) - tintSeekBar.getPaddingRight()) / max;
                int save = canvas.save();
                // The origin moves to the left padding at the vertical centre, so each tick,
                // bounded around 0,0, is drawn centred on its position.
                canvas.translate(tintSeekBar.getPaddingLeft(), tintSeekBar.getHeight() / 2);
                // The loop runs max+1 times, so ticks land on both ends; with max 4 that is five
                // ticks.
                for (int tick = 0; tick <= max; tick++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Restoring to the saved count undoes all the translations, so later drawing on
                // the canvas is unaffected.
                canvas.restoreToCount(save);
            }
        }
    }
}
