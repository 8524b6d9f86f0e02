/*
 * Draws a bubble in three steps: it paints the mask drawable, fills with the tint color c in
 * SRC_IN mode, then draws the shadow drawable on top. SRC_IN keeps the alpha already on the
 * canvas, so only covered pixels take the color. Both setBounds overloads pass the same bounds to
 * the mask and the shadow, which keeps the two layers aligned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.zenbetor.vicare.R;

public final class BubbleDrawable extends Drawable {
    // Mask drawable
    public final Drawable b;
    // Shadow drawable
    public final Drawable a;
    // Tint color drawn over the mask
    public int c;

    public final void setBounds(Rect rect) {
        b.setBounds(rect);
        a.setBounds(rect);
    }

    public BubbleDrawable(Context context) {
        // -1 as an ARGB int is opaque white, the tint used until c is changed.
        this.c = -1;
        Drawable drawable = context.getDrawable(R.drawable.amu_bubble_mask);
        this.b = drawable;
        this.a = context.getDrawable(R.drawable.amu_bubble_shadow);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        this.b.draw(canvas);
        // Recolors every pixel already on the canvas layer, keeping its alpha, so it must run
        // after the mask and before the shadow.
        canvas.drawColor(this.c, PorterDuff.Mode.SRC_IN);
        this.a.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        // Padding comes from the mask only; the shadow's padding is ignored.
        return this.b.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    public final void setBounds(int i, int i2, int i3, int i4) {
        this.b.setBounds(i, i2, i3, i4);
        this.a.setBounds(i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }
}
