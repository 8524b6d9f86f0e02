/*
 * Turns a Drawable into a Bitmap of a requested config and size. A BitmapDrawable whose bitmap
 * already has the wanted config is returned as is, but only when inexact size is allowed or
 * SizeResolver's scale comes out at exactly 1. In every other case the drawable is drawn onto a
 * newly created bitmap sized by that scale. The drawable's bounds are changed for drawing and then
 * put back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil3.size.Scale;
import kotlin.math.MathKt;

public final class DrawableConverter {

    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, Size2 size, 
            Scale scale, Size2 maxSize, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or HARDWARE config counts as ARGB_8888, the same choice the new bitmap below
            // uses, so a HARDWARE bitmap is never returned through this shortcut.
            if (bitmap.getConfig() == (config != null && config != Bitmap.Config.HARDWARE ? config 
                    : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                } else {
                    long calculatedSize = SizeResolver.calculateSize(bitmap.getWidth(), bitmap.getHeight(), 
                            size, scale, maxSize);
                    // The shift and mask split the packed long from calculateSize into its high
                    // and low 32 bits, which are passed as the target width and height.
                    if (SizeResolver.calculateScale(bitmap.getWidth(), bitmap.getHeight(), 
                            (int) (calculatedSize >> 32), (int) (calculatedSize & 0xFFFFFFFFL), 
                            scale, maxSize) == 1.0) return bitmap;
                }
            }
        }
        Drawable mutableDrawable = drawable.mutate();
        int drawableWidth = coil3.util.d.b(mutableDrawable);
        // A non-positive measured width or height falls back to 512 pixels, so the bitmap never
        // gets a zero or negative size from the drawable itself.
        if (drawableWidth <= 0) drawableWidth = 512;
        int drawableHeight = coil3.util.d.a(mutableDrawable);
        if (drawableHeight <= 0) drawableHeight = 512;
        long calculatedSize = SizeResolver.calculateSize(drawableWidth, drawableHeight, 
                size, scale, maxSize);
        double scaleValue = SizeResolver.calculateScale(drawableWidth, drawableHeight, 
                (int) (calculatedSize >> 32), (int) (calculatedSize & 0xFFFFFFFFL), scale, maxSize);
        // Example: a 512 by 512 drawable with a scale of 0.5 gives a 256 by 256 bitmap.
        int bitmapWidth = MathKt.roundToInt(drawableWidth * scaleValue);
        int bitmapHeight = MathKt.roundToInt(drawableHeight * scaleValue);
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, 
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        // The old bounds are saved so that the drawable keeps them once drawing at the bitmap's
        // size is done.
        Rect bounds = mutableDrawable.getBounds();
        int boundsLeft = bounds.left;
        int boundsTop = bounds.top;
        int boundsRight = bounds.right;
        int boundsBottom = bounds.bottom;
        mutableDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        mutableDrawable.draw(new Canvas(bitmap));
        mutableDrawable.setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom);
        return bitmap;
    }
}
