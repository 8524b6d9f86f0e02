/*
 * Wraps an Android Paint and converts between its native settings and the integer codes and float
 * or long values used by callers. Alpha, color, stroke cap, join, width, miter and style go
 * straight to and from the Paint. Shader, color filter, blend mode and path effect are also kept
 * in fields so the last value set can be read back. Blend mode goes through an API 29 helper on
 * newer devices and through a PorterDuff transfer mode on older ones.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public final Paint paint;
    public Shader shader;
    public ColorFilter2 colorFilter;
    public int blendMode;
    public DashEffectHolder pathEffect;

    public PaintWrapper() {
        // Flags 7 combine the anti-alias, filter-bitmap and dither Paint flags (1 | 2 | 4).
        this(new Paint(7));
    }

    public PaintWrapper(Paint internalPaint) {
        this.paint = internalPaint;
        // Starts at code 3 without touching the Paint, so a first setBlendMode(3) is skipped as
        // unchanged.
        this.blendMode = 3;
    }

    public final float getAlpha() {
        // Scales the Paint's 0–255 alpha to 0–1. For example, 128 gives about 0.502.
        return paint.getAlpha() / 255.0f;
    }

    public final long getColor() {
        return CancellationFactory.colorToLong(paint.getColor());
    }

    public final Shader getShader() {
        return shader;
    }

    public final int getStrokeCapType() {
        Paint.Cap cap = paint.getStrokeCap();
        // A null cap maps to -1 and, like any unmatched value, returns code 0.
        switch (cap == null ? -1 : AndroidPaintKt.paintEnumMappings.$SwitchMap$android$graphics$Paint$Style[cap.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    public final int getStrokeJoinType() {
        Paint.Join join = paint.getStrokeJoin();
        // A null join maps to -1 and, like any unmatched value, returns code 0.
        switch (join == null ? -1 : AndroidPaintKt.paintEnumMappings.$SwitchMap$android$graphics$Paint$Join[join.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return 2;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    public final void setAlpha(float value) {
        // Math.rint rounds halves to even. A value of 0.5 gives 127.5, which becomes 128.
        int newAlpha = (int) (float) Math.rint(value * 255.0f);
        paint.setAlpha(newAlpha);
    }

    public final void setBlendMode(int value) {
        // Repeated codes return early, so the Paint is changed only when the mode actually
        // changes.
        if (blendMode == value) return;

        blendMode = value;
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeApi29.setBlendMode(paint, value);
            return;
        }

        paint.setXfermode(new PorterDuffXfermode(
                BlendModeMapper.toPorterDuffMode(value)
        ));
    }

    public final void setColor(long value) {
        // Convert & set the new value to the internal paint
        paint.setColor(CancellationFactory.longToColor(value));
    }

    public final void setColorFilter(ColorFilter2 value) {
        colorFilter = value;
        paint.setColorFilter(
                value != null ? value.nativeFilter : null
        );
    }

    public final void setFilterBitmap(int value) {
        // Any non-zero code turns bitmap filtering on.
        boolean shouldFilterBitmap = value != 0;
        paint.setFilterBitmap(shouldFilterBitmap);
    }

    public final void setPathEffect(DashEffectHolder value) {
        paint.setPathEffect(
                value != null ? value.effect : null
        );
        pathEffect = value;
    }

    public final void setShader(Shader value) {
        this.shader = value;
        paint.setShader(value);
    }

    public final void setStrokeCap(int value) {
        Paint.Cap nativeCap;
        // Code 0 is BUTT, 1 is ROUND and 2 is SQUARE; any other code falls back to BUTT.
        if (value == 2) nativeCap = Paint.Cap.SQUARE;
        else if (value == 1) nativeCap = Paint.Cap.ROUND;
        else if (value == 0) nativeCap = Paint.Cap.BUTT;
        else nativeCap = Paint.Cap.BUTT;

        paint.setStrokeCap(nativeCap);
    }

    public final void setStrokeJoin(int value) {
        Paint.Join nativeJoin;
        // Code 0 is MITER, 1 is ROUND and 2 is BEVEL; any other code falls back to MITER.
        if (value == 0) nativeJoin = Paint.Join.MITER;
        else if (value == 2) nativeJoin = Paint.Join.BEVEL;
        else if (value == 1) nativeJoin = Paint.Join.ROUND;
        else nativeJoin = Paint.Join.MITER;

        paint.setStrokeJoin(nativeJoin);
    }

    public final void setStrokeMiter(float value) {
        paint.setStrokeMiter(value);
    }

    public final void setStrokeWidth(float value) {
        paint.setStrokeWidth(value);
    }

    public final void setStyle(int value) {
        // Only code 1 strokes; every other code fills.
        Paint.Style nativeStyle = (value == 1)
            ? Paint.Style.STROKE
            : Paint.Style.FILL;
        paint.setStyle(nativeStyle);
    }
}
