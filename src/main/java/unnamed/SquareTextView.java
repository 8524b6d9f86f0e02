/*
 * TextView that measures as a square with side max(width, height) and shifts its drawing by half
 * the added size to centre the text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public final class SquareTextView extends TextView {

    public int offsetY;
    public int offsetX;

    public SquareTextView(Context context) {
        super(context);
    }

    @Override
    public final void draw(final Canvas canvas) {
        // Integer division drops odd halves; an offset of 61 shifts by 30.
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        final int d = Math.max(w, h);

        // Example: 100 by 40 gives side 100 and offsetY 60, so draw shifts down by 30.
        if (w > h) {
            offsetY = w - h;
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX = h - w;
        }
        setMeasuredDimension(d, d);
    }
}
