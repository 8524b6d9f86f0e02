/*
 * Turns a bias into a pixel offset inside free space: offset = round((bias + 1) * (space - size) /
 * 2), so -1 gives the start edge, 0 the centre and 1 the end edge. Horizontal negates its bias
 * when the layout direction is not Ltr, and Vertical never does. align handles both axes at once
 * on sizes packed in a long, with width high and height low. Equality and hashing go by the float
 * biases through Float.compare and Float.hashCode.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment2 implements AlignmentStrategy {
    public final float horizontalBias;
    public final float verticalBias;

    public static final class Horizontal implements HorizontalAlignmentFn {
        public final float bias;

        public Horizontal(float value) {
            this.bias = value;
        }

        /**
         * With size 20 and space 100, bias 0 gives round(1 * 40) = 40 and bias 1 gives 80; in Rtl
         * a bias of -1 becomes 1, so the result is 80. If size exceeds space, the offset is
         * negative.
         */
        @Override
        public int alignHorizontally(int size, int space, LayoutDirection layoutDirection) {
            float biasValue = (layoutDirection != LayoutDirection.Ltr) ? bias * -1.0F : bias;
            return Math.round((biasValue + 1.0F) * ((space - size) / 2.0F));
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof BiasAlignment2.Horizontal)) {
                return false;
            } else {
                BiasAlignment2.Horizontal other = (BiasAlignment2.Horizontal) obj;
                return Float.compare(bias, other.bias) == 0;
            }
        }

        public int hashCode() {
            return Float.hashCode(bias);
        }

        public String toString() {
            return new StringBuilder("Horizontal(bias=").append(bias).append(')').toString();
        }
    }

    public static final class Vertical implements ArrangementFn {
        public final float bias;

        public Vertical(float value) {
            this.bias = value;
        }

        @Override
        public int arrange(int size, int space) {
            // Uses the same formula as Horizontal without mirroring: size 30, space 90 and bias
            // -0.5 give round(0.5 * 30) = 15.
            return Math.round((bias + 1.0F) * ((space - size) / 2.0F));
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiasAlignment2.Vertical)) {
                return false;
            }
            BiasAlignment2.Vertical other = (BiasAlignment2.Vertical) obj;
            return Float.compare(bias, other.bias) == 0;
        }

        public int hashCode() {
            return Float.hashCode(bias);
        }

        public String toString() {
            return new StringBuilder("Vertical(bias=").append(bias).append(')').toString();
        }
    }

    public BiasAlignment2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // The (int) casts keep the high 32 bits for width and the low 32 bits for height.
        int spaceWidth = (int) (space >> 32);
        int sizeWidth = (int) (size >> 32);
        int spaceHeight = (int) (space & 0xFFFFFFFF);
        int sizeHeight = (int) (size & 0xFFFFFFFF);

        float horizontalCenter = (spaceWidth - sizeWidth) / 2.0F;
        float verticalCenter = (spaceHeight - sizeHeight) / 2.0F;

        float horizontal = (layoutDirection != LayoutDirection.Ltr)
            ? (horizontalBias * -1.0F)
            : horizontalBias;
        float left = (horizontal + 1.0F) * horizontalCenter;
        float top = (verticalBias + 1.0F) * verticalCenter;

        // The low half is masked with 0xFFFFFFFFL so that a negative top does not sign-extend into
        // the x half.
        return ((long) Math.round(left) << 32) | (Math.round(top) & 0xFFFFFFFFL);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment2)) {
            return false;
        }
        BiasAlignment2 other = (BiasAlignment2) obj;
        // Float.compare counts 0.0f and -0.0f as different and NaN as equal to NaN, which matches
        // the Float.hashCode values used in hashCode.
        if (Float.compare(horizontalBias, other.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(verticalBias, other.verticalBias) == 0;
    }

    public int hashCode() {
        // Combines the two hashes as 31 times the horizontal hash plus the vertical hash, so equal
        // objects always hash alike.
        return Float.hashCode(verticalBias)
            + (Float.hashCode(horizontalBias) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        float h = horizontalBias;
        float v = verticalBias;
        sb.append(h).append(", verticalBias=");
        return sb.append(v).append(')').toString();
    }
}
