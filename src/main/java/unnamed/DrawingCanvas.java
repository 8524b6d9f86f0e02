/*
 * A drawing surface contract that mixes path building, clipping, transforms framed by save and
 * restore, and drawing of shapes, lines, paths and image regions with a PaintWrapper. Circle
 * centres, line ends and image offsets and sizes are each passed as a single long rather than as
 * float pairs.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public interface DrawingCanvas {
    void moveTo(float x, float y);

    void drawCircle(float radius, long center, PaintWrapper paint);

    void drawBrushRect(Measurable image, long topLeft, PaintWrapper paint);

    void cubicTo(
        float x1,
        float y1,
        float x2,
        float y2,
        float x3,
        float y3,
        PaintWrapper paint);

    void drawLine(long start, long end, PaintWrapper paint);

    void clipRectOp(
        float left,
        float top,
        float right,
        float bottom,
        int clipOp);

    void lineTo(float x, float y);

    void close();

    void drawRoundRect(
        Measurable image,
        long srcOffset,
        long srcSize,
        long dstOffset,
        long dstSize,
        PaintWrapper paint);

    /**
     * The default clip passes the rectangle's four edges with clip op 1 to clipRectOp, so
     * implementations only handle the general form.
     */
    default void clipRect(Rect2 rect) {
        clipRectOp(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void drawRect(Rect2 rect, PaintWrapper paint);

    void rewind();

    void arcTo(
        float left,
        float top,
        float right,
        float bottom,
        float startAngle,
        float sweepAngle,
        PaintWrapper paint);

    void rotate(float degrees);

    void save();

    void drawOval(
        float left,
        float top,
        float right,
        float bottom,
        PaintWrapper paint);

    void addPath(Path path);

    void transform(float[] matrix);

    void drawPath(Path path, PaintWrapper paint);

    void restore();
}
