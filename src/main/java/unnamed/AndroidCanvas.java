/*
 * Implements DrawingCanvas by forwarding each call to one operation on the android.graphics.Canvas
 * held in the public canvas field, so callers can swap the target canvas between calls. Paints are
 * converted with AndroidPaintKt.asNativePaint on every call. Points or sizes that arrive as one
 * long are split into their high and low 32 bits. Path arguments work only as androidx AndroidPath
 * instances, and srcRect and dstRect are scratch rectangles owned by drawRoundRect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.compose.ui.graphics.Path;

public final class AndroidCanvas implements DrawingCanvas {
    /**
     * Scratch destination rectangle for drawRoundRect; it is created together with srcRect on the
     * first call and overwritten on every later call.
     */
    public Rect dstRect;
    /**
     * Starts as CanvasRegistry.placeholderCanvas; every method draws to whatever canvas is
     * assigned at the moment it is called.
     */
    public Canvas canvas = CanvasRegistry.placeholderCanvas;
    /**
     * Scratch source rectangle; drawRoundRect treats its null value as the sign that neither
     * rectangle has been allocated yet.
     */
    public Rect srcRect;

    /**
     * Pops the canvas state stack with Canvas.restore, so each call pairs with an earlier
     * restore() (which pushes with Canvas.save) or drawRect (which pushes a layer).
     */
    @Override
    public void close() {
        this.canvas.restore();
    }

    @Override
    public void restore() {
        this.canvas.save();
    }

    @Override
    public void moveTo(float f, float f2) {
        this.canvas.scale(f, f2);
    }

    @Override
    public void lineTo(float f, float f2) {
        this.canvas.translate(f, f2);
    }

    /**
     * Inserts a canvas barrier through CanvasBarrierHelper with false; rewind() makes the same
     * call with true.
     */
    @Override
    public void save() {
        CanvasBarrierHelper.insertBarrier(this.canvas, false);
    }

    /**
     * Pushes an offscreen layer bounded by rect2 and drawn with the paint; the flag value 31 goes
     * to saveLayer unchanged, and the layer stays open until close() restores it.
     */
    @Override
    public void drawRect(Rect2 rect2, PaintWrapper paint) {
        this.canvas.saveLayer(rect2.left, rect2.top, rect2.right, rect2.bottom, AndroidPaintKt.asNativePaint(paint), 31);
    }

    /**
     * Draws an axis-aligned rectangle from left, top, right and bottom, in that argument order.
     */
    @Override
    public void drawOval(float f, float f2, float f3, float f4, PaintWrapper paint) {
        this.canvas.drawRect(f, f2, f3, f4, AndroidPaintKt.asNativePaint(paint));
    }

    @Override
    public void drawPath(Path path, PaintWrapper paint) {
        Canvas canvas = this.canvas;
        // Only androidx.compose.ui.graphics.AndroidPath paths carry the platform path, and any other Path
        // goes to throwUnsupported.
        if (path instanceof androidx.compose.ui.graphics.AndroidPath) {
            canvas.drawPath(((androidx.compose.ui.graphics.AndroidPath) path).getInternalPath(), AndroidPaintKt.asNativePaint(paint));
        } else {
            CommonHelpers2.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }

    /**
     * Each long packs the float bits of x in its high 32 bits and y in its low 32 bits; a start
     * point (3, 4) is floatToIntBits(3f) shifted left by 32 with floatToIntBits(4f) in the low
     * half, and the line runs from j to j2.
     */
    @Override
    public void drawLine(long j, long j2, PaintWrapper paint) {
        this.canvas.drawLine(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), AndroidPaintKt.asNativePaint(paint));
    }

    /**
     * Narrows the clip to its intersection with the path; the return keeps throwUnsupported from
     * running after a successful clip.
     */
    @Override
    public void addPath(Path path) {
        Canvas canvas = this.canvas;
        if (path instanceof androidx.compose.ui.graphics.AndroidPath) {
            canvas.clipPath(((androidx.compose.ui.graphics.AndroidPath) path).getInternalPath(), Region.Op.INTERSECT);
            return;
        }
        CommonHelpers2.throwUnsupported("Unable to obtain android.graphics.Path");
    }

    /**
     * Copies a region of the image's bitmap into a target region. Offsets and sizes are packed
     * ints, with x or width high and y or height low, and right and bottom are offset plus size: j
     * = (10 << 32) | 20 with j2 = (30 << 32) | 40 gives a source rect with left 10, top 20, right
     * 40 and bottom 60.
     */
    @Override
    public void drawRoundRect(Measurable image, long j, long j2, long j3, long j4, PaintWrapper paint) {
        // Both rectangles are allocated together on first use and then reused, so later
        // drawRoundRect calls allocate no rectangles.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = DrawTargetCanvasFactory.toBitmap(image);
        Rect rect = this.srcRect;
        rect.getClass();
        rect.left = (int) (j >> 32);
        rect.top = (int) (j & 4294967295L);
        rect.right = rect.left + (int) (j2 >> 32);
        rect.bottom = rect.top + (int) (j2 & 4294967295L);
        Rect rect2 = this.dstRect;
        rect2.getClass();
        rect2.left = (int) (j3 >> 32);
        rect2.top = (int) (j3 & 4294967295L);
        rect2.right = rect2.left + (int) (j4 >> 32);
        rect2.bottom = rect2.top + (int) (j4 & 4294967295L);
        canvas.drawBitmap(bitmap, rect, rect2, AndroidPaintKt.asNativePaint(paint));
    }

    /**
     * An op of 0 cuts the rectangle out of the clip (DIFFERENCE); every other value, such as 1 or
     * -1, intersects the clip with it.
     */
    @Override
    public void drawRectOp(float f, float f2, float f3, float f4, int i) {
        Region.Op op = i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
        Canvas canvas = this.canvas;
        canvas.clipRect(f, f2, f3, f4, op);
    }

    /**
     * Draws an arc inside the oval bounded by the first four values, starting at angle f5 and
     * sweeping f6 degrees; useCenter is false, so no lines to the oval's centre are added.
     */
    @Override
    public void arcTo(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paint) {
        this.canvas.drawArc(f, f2, f3, f4, f5, f6, false, AndroidPaintKt.asNativePaint(paint));
    }

    /**
     * Draws the whole bitmap with its top-left corner at the point packed in j, with x in the high
     * 32 bits and y in the low 32 bits as float bits.
     */
    @Override
    public void drawBrushRect(Measurable image, long j, PaintWrapper paint) {
        this.canvas.drawBitmap(DrawTargetCanvasFactory.toBitmap(image), Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), AndroidPaintKt.asNativePaint(paint));
    }

    /**
     * Returns early for an identity matrix, so no Matrix is allocated and the canvas is untouched;
     * otherwise the values are loaded through AppUtils.setMatrixTransposed and concatenated onto
     * the current transform.
     */
    @Override
    public void transform(float[] fArr) {
        if (ComposeSpacer.isIdentity(fArr)) {
            return;
        }
        Matrix matrix = new Matrix();
        AppUtils.setMatrixTransposed(matrix, fArr);
        this.canvas.concat(matrix);
    }

    @Override
    public void rotate(float f) {
        this.canvas.rotate(f);
    }

    /**
     * Radius is f; the centre is packed in j as float bits, with x high and y low.
     */
    @Override
    public void drawCircle(float f, long j, PaintWrapper paint) {
        this.canvas.drawCircle(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, AndroidPaintKt.asNativePaint(paint));
    }

    /**
     * Draws a rounded rectangle from left, top, right and bottom, with f5 and f6 as the x and y
     * corner radii.
     */
    @Override
    public void cubicTo(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paint) {
        this.canvas.drawRoundRect(f, f2, f3, f4, f5, f6, AndroidPaintKt.asNativePaint(paint));
    }

    /**
     * Makes the same barrier call as save(), but with true.
     */
    @Override
    public void rewind() {
        CanvasBarrierHelper.insertBarrier(this.canvas, true);
    }
}
