/*
 * Traces an arrow head onto an ArcPathBuilder from a radius stored 0.001 smaller than given: a
 * point left of endX, the tip at endX, and a mirrored point to the right.
 */
package unnamed;

public final class ArrowHeadPath extends PathSegment {
    public final float radius;

    public ArrowHeadPath(float radius) {
        this.radius = radius - 0.001f;
    }

    // Draws the two flanks of the arrow head meeting at endX.
    @Override
    public final void horizontalTo(float startX, float endX, float endY, ArcPathBuilder builder) {
        double r = this.radius;
        float halfDiagonal = (float) ((Math.sqrt(2.0d) * r) / 2.0d);
        // rise always equals halfDiagonal, since r² minus r²/2 leaves r²/2; with r 10 (stored
        // 9.999) both are about 7.07 and tipY is about -4.14.
        float rise = (float) Math.sqrt(Math.pow(r, 2.0d) - Math.pow((double) halfDiagonal, 2.0d));
        float tipY = -((float) ((Math.sqrt(2.0d) * r) - r));
        builder.reset(endX - halfDiagonal, tipY + rise, 270.0f, 0.0f);
        builder.lineTo(endX, tipY);
        builder.lineTo(endX + halfDiagonal, tipY + rise);
    }
}
