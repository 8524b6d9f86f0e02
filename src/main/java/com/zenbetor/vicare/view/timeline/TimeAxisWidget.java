/*
 * Draws a 24-hour axis as 25 evenly spaced bars. Every sixth bar (hours 0, 6, 12, 18, 24) is a
 * full-height major tick, and the others are short minor ticks sitting on the bottom edge. The
 * constructor loads sizes and colours once from dimension, theme-attribute and colour resources.
 * onMeasure reads the loaded height, so loading has to happen before the first measure pass.
 */
package com.zenbetor.vicare.view.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.vicare.mobile.AppResources;
import unnamed.ContextColorOfKt;

public class TimeAxisWidget extends View {

    @NonNull
    private final Paint tickPaint = new Paint();

    private float height;
    private float minorTickHeight;
    private float barWidth;

    @ColorRes
    private int majorTickColor;

    @ColorRes
    private int minorTickColor;

    public TimeAxisWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        loadResources();
    }

    private void drawTicks(@NonNull Canvas canvas) {
        float curX = 0f;
        // One bar width is taken off before dividing so that the last tick (i = 24) ends exactly
        // at the right edge; for example, width 490 with bar 10 gives step 20, and the last tick
        // spans 480 to 490.
        float xStep = (canvas.getWidth() - barWidth) / 24;

        for (int i = 0; i <= 24; i++) {
            if (i % 6 == 0) {
                tickPaint.setColor(majorTickColor);
                canvas.drawRect(curX, 0, curX + barWidth, height, tickPaint);
            } else {
                tickPaint.setColor(minorTickColor);
                // Minor ticks run from height minus minorTickHeight down to height, so they hang
                // from the axis baseline.
                canvas.drawRect(curX, height - minorTickHeight, curX + barWidth, height, tickPaint);
            }
            curX += xStep;
        }
    }

    private void loadResources() {

        height = getResources().getDimension(AppResources.Dimen.timeAxisHeight);
        minorTickHeight = getResources().getDimension(AppResources.Dimen.timeAxisMinorTickHeight);
        barWidth = getResources().getDimension(AppResources.Dimen.timeAxisTickWidth);

        majorTickColor = ContextColorOfKt.colorOf(getContext(), AppResources.Attrs.timeAxisMajorTickColor);
        minorTickColor = ResourcesCompat.getColor(getResources(), AppResources.Colors.timeAxisMinorTickColor, getContext().getTheme());

    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        drawTicks(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows whatever size the parent offers, while height is always the loaded
        // timeAxisHeight, whatever the height spec says.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                (int) height
        );
    }
}
