/*
 * Marks ArrowHeadPath segments as special. Its horizontal move draws a line at y zero.
 */
package unnamed;

public class PathSegment {

    public boolean isSpecialSegment() {
        return this instanceof ArrowHeadPath;
    }

    public void horizontalTo(float x, float targetY, float param, ArcPathBuilder builder) {
        // targetY and param are not read. The line always ends at y 0.
        builder.lineTo(x, 0f);
    }
}
