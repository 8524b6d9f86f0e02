/*
 * Immutable text transform that pairs horizontal scale with horizontal skew; IDENTITY and the
 * no-argument constructor both mean scale 1, skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY;
    public final float scaleX;
    public final float skewX;

    static {
        TextGeometricTransform textGeometricTransform = new TextGeometricTransform(1.0f, 0.0f);
        IDENTITY = textGeometricTransform;
    }

    public TextGeometricTransform() {
        this(1.0f, 0.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Both fields are compared with ==, so instances built from the same two floats are equal.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination with scaleX first, so swapping the two values changes
        // the hash.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return StringBuilders.appendClosing(sb, this.skewX, ')');
    }

    /**
     * No range is checked, so any float, including a negative one, is accepted.
     */
    public TextGeometricTransform(float f, float f2) {
        this.scaleX = f;
        this.skewX = f2;
    }
}
