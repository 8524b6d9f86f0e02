/*
 * Holds an immutable rounded rectangle as four edge coordinates and four corner radii, each radius
 * packed into one long. Width and height are plain edge differences, equals and hashCode cover all
 * eight fields, and toString prints the shortest form that still describes the corners.
 */
package unnamed;

public final class RoundRectData {

    static {
        float zeroX = Float.intBitsToFloat(0);
        float zeroY = Float.intBitsToFloat(0);
        Float.floatToRawIntBits(zeroX);
        Float.floatToRawIntBits(zeroY);
    }

    public final float top;
    public final float left;
    public final float right;

    public final float bottom;

    public final long topLeftRadius;

    public final long topRightRadius;

    public final long bottomRightRadius;

    public final long bottomLeftRadius;

    public RoundRectData(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        this.bottomRightRadius = bottomRight;
        this.bottomLeftRadius = bottomLeft;
    }

    /**
     * No edge ordering is enforced, so bottom 4 and top 10 give a height of -6; getWidth behaves
     * the same way.
     */
    public final float getHeight() {
        return bottom - top;
    }

    public final float getWidth() {
        return right - left;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoundRectData)) return false;
        RoundRectData that = (RoundRectData) other;
        // Float.compare counts NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==, which
        // matches how Float.hashCode treats the edges.
        return Float.compare(left, that.left) == 0 &&
                Float.compare(top, that.top) == 0 &&
                Float.compare(right, that.right) == 0 &&
                Float.compare(bottom, that.bottom) == 0 &&
                GeneralUtils.equalsPacked(topLeftRadius, that.topLeftRadius) &&
                GeneralUtils.equalsPacked(topRightRadius, that.topRightRadius) &&
                GeneralUtils.equalsPacked(bottomRightRadius, that.bottomRightRadius) &&
                GeneralUtils.equalsPacked(bottomLeftRadius, that.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Mixes the edges and then the radii by multiplying by 31 at each step, in the same field
        // order that equals checks.
        int result = Float.hashCode(left);
        result = result * 31 + Float.hashCode(top);
        result = result * 31 + Float.hashCode(right);
        result = result * 31 + Float.hashCode(bottom);
        result = result * 31 + Long.hashCode(topLeftRadius);
        result = result * 31 + Long.hashCode(topRightRadius);
        result = result * 31 + Long.hashCode(bottomRightRadius);
        result = result * 31 + Long.hashCode(bottomLeftRadius);
        return result;
    }

    @Override
    public final String toString() {
        String rect = ComposeRememberHelpers2.toFixedString(left) + ", " + ComposeRememberHelpers2.toFixedString(top) + ", " +
                ComposeRememberHelpers2.toFixedString(right) + ", " + ComposeRememberHelpers2.toFixedString(bottom);
        // a corner radius packs x in the high and y in the low 32 bits
        long bitsX = topLeftRadius >> 32;
        // f and f2 are the top-left x and y radii, used below only when all four corners match.
        float f = Float.intBitsToFloat((int) bitsX);
        long bitsY = topLeftRadius & 0xFFFFFFFFL;
        float f2 = Float.intBitsToFloat((int) bitsY);
        // True only when equalsPacked holds along the chain top-left, top-right, bottom-right,
        // bottom-left.
        boolean result = GeneralUtils.equalsPacked(topLeftRadius, topRightRadius) &&
                GeneralUtils.equalsPacked(topRightRadius, bottomRightRadius) &&
                GeneralUtils.equalsPacked(bottomRightRadius, bottomLeftRadius);

        StringBuilder sb = new StringBuilder();
        sb.append("RoundRect(rect=").append(rect).append(", ");
        if (result) {
            // Matching corners print one radius when x equals y, e.g. x 8 and y 8, and both values
            // for x 8 and y 4; NaN never equals itself here, so it takes the x/y form.
            if (f == f2) {
                sb.append("radius=").append(ComposeRememberHelpers2.toFixedString(f));
            } else {
                sb.append("x=").append(ComposeRememberHelpers2.toFixedString(f))
                        .append(", y=").append(ComposeRememberHelpers2.toFixedString(f2));
            }
        } else {
            // Differing corners fall back to listing all four through cornerRadiusToString.
            sb.append("topLeft=").append(GeneralUtils.cornerRadiusToString(topLeftRadius))
                    .append(", topRight=").append(GeneralUtils.cornerRadiusToString(topRightRadius))
                    .append(", bottomRight=").append(GeneralUtils.cornerRadiusToString(bottomRightRadius))
                    .append(", bottomLeft=").append(GeneralUtils.cornerRadiusToString(bottomLeftRadius));
        }
        sb.append(')');
        return sb.toString();
    }
}
