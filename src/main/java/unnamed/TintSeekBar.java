/*
 * SeekBar that draws tick marks through a SeekBarTickHelper. The constructor checks the theme and
 * passes the layout attributes and default style to the helper. The overrides keep the tick mark
 * drawable's state in step with the bar and paint it on top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.zenbetor.vicare.R;

public final class TintSeekBar extends SeekBar {
    public final SeekBarTickHelper helper;

    public TintSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeValidator.checkTheme(this, getContext());
        SeekBarTickHelper seekBarTickHelper = new SeekBarTickHelper(this);
        this.helper = seekBarTickHelper;
        seekBarTickHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override // android.widget.SeekBar, android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTickHelper helper = this.helper;
        View view = helper.view;
        Drawable tickMark = helper.tickMark;
        // The tick mark is invalidated only when it is stateful and setState reports a change,
        // which avoids needless redraws.
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
            view.invalidateDrawable(tickMark);
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMark = this.helper.tickMark;
        // Skips any state transition animation on the tick mark as well.
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        // Ticks are drawn after the bar, so they appear on top of it.
        super.onDraw(canvas);
        this.helper.drawTickMarks(canvas);
    }
}
