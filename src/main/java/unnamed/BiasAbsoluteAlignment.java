/*
 * Places content inside a space by a horizontal bias while pinning it to the top edge, with the
 * same result for either layout direction. Sizes arrive packed in a long, with width in the high
 * 32 bits and height in the low 32 bits. align subtracts the content size from the space size and
 * scales the horizontal slack by (bias + 1) / 2. HorizontalBias applies the same formula to a
 * single axis.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements AlignmentStrategy {
    public final float bias;

    public BiasAbsoluteAlignment(float f) {
        this.bias = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiasAbsoluteAlignment) {
            BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
            if (Float.compare(this.bias, biasAbsoluteAlignment.bias) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the fixed vertical bias of -1, so the hash reflects both axes even though only
        // one is stored.
        return Float.hashCode(-1.0f) + Float.hashCode(this.bias) * 31;
    }

    @Override
    public final String toString() {
        return CommonHelpers2.appendFloatAndString(this.bias, ", verticalBias=-1.0)", new StringBuilder("BiasAbsoluteAlignment(horizontalBias="));
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // The high halves are widths: space width minus content width, shifted back into the top
        // half.
        long b = ((long) (((int) (j2 >> 32)) - ((int) (j >> 32)))) << 32;
        int i = (int) (4294967295L & j2);
        int i2 = (int) (j & 4294967295L);
        // The low halves are heights; the masked height difference is joined with the width slack
        // into one packed long.
        long j3 = (4294967295L & ((long) (i - i2))) | b;
        float f = this.bias;
        // The vertical bias is fixed at -1, so the vertical factor (1 + bias) is zero
        return (((long) Math.round((f + 1.0f) * (((int) (j3 >> 32)) / 2.0f))) << 32) | (((long) Math.round(0.0f * (((int) (j3 & 4294967295L)) / 2.0f))) & 4294967295L);
    }

    public static final class HorizontalBias implements AlignmentStrategy.HorizontalAlignmentFn {
        public final float bias;

        public HorizontalBias(float f) {
            this.bias = f;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HorizontalBias)) {
                return false;
            }
            HorizontalBias horizontalBias = (HorizontalBias) obj;
            if (Float.compare(this.bias, horizontalBias.bias) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.bias);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Horizontal(bias=").append(this.bias).append(')').toString();
        }

        @Override
        public final int alignHorizontally(int i, int i2, LayoutDirection layoutDirection) {
            // The slack is space size minus content size; for example, content 40 in a space of
            // 100 with bias 1 gives round(2 * 30) = 60, the far edge.
            int i3 = i2 - i;
            float f = this.bias;
            return Math.round((1.0f + f) * (((float) i3) / 2.0f));
        }
    }
}
