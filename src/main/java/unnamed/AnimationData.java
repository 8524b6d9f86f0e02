/*
 * Immutable value holding a zoom factor, a degrees value and a long offset, with value equality
 * and a readable text form. equals compares the two floats with Float.compare and the offset
 * through OffsetMath.isEqual, and hashCode mixes the same three fields.
 */
package unnamed;

public final class AnimationData {
    public final float degrees;
    public final long offset;
    public final float zoom;

    /**
     * Arguments arrive as zoom, degrees, offset, which is not the field declaration order, so
     * callers must pass degrees second and the long offset last.
     */
    public AnimationData(float f, float f2, long j) {
        this.zoom = f;
        this.offset = j;
        this.degrees = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationData)) {
            return false;
        }
        AnimationData animationData = (AnimationData) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==, so
        // such values compare consistently.
        if (Float.compare(this.zoom, animationData.zoom) == 0 && OffsetMath.isEqual(this.offset, animationData.offset) && Float.compare(this.degrees, animationData.degrees) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.degrees) + FunctionalHelper.hashLong(Float.hashCode(this.zoom) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AnimationData(zoom=");
        stringBuilder.append(this.zoom);
        stringBuilder.append(", offset=");
        stringBuilder.append(OffsetMath.describe(this.offset));
        stringBuilder.append(", degrees=");
        return MiscAdapter.appendFloatAndChar(stringBuilder, this.degrees, ')');
    }
}
