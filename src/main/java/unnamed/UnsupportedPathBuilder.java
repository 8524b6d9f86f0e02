/*
 * DrawingCanvas whose nineteen operations all throw UnsupportedOperationException, and none
 * returns normally. Any drawing, path-building or canvas-state call made on it therefore ends in
 * that exception. It holds no state.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class UnsupportedPathBuilder implements DrawingCanvas {
    /**
     * Shared instance; because the class has no other fields, every instance behaves the same.
     */
    public static final UnsupportedPathBuilder INSTANCE = new UnsupportedPathBuilder();

    @Override
    public final void addPath(Path path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void arcTo(float left, float top, float right, float bottom, float startAngleDegrees, float sweepAngleDegrees, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRectOp(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    /**
     * close throws like every other method, so a caller that always closes after use also fails
     * here.
     */
    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawBrushRect(Measurable image, long startRange, PaintWrapper stroke) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, PaintWrapper stroke) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long originStart, long originEnd, PaintWrapper stroke) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, PaintWrapper stroke) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path path, PaintWrapper stroke) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(Rect2 rect, PaintWrapper stroke) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(Measurable image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintWrapper stroke) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void lineTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    /**
     * moveTo and lineTo both throw, so no path can be started or extended.
     */
    @Override
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    /**
     * restore throws before any saved state could be read, and save throws too, so a save and
     * restore pair never completes.
     */
    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * rewind throws as well, so this object cannot be reset and reused as a path.
     */
    @Override
    public final void rewind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws before the matrix array is read, so its length is never checked.
     */
    @Override
    public final void transform(float[] matrix) {
        throw new UnsupportedOperationException();
    }
}
