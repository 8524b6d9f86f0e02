/*
 * Immutable value holding four integer insets, compared and hashed side by side.
 */
package unnamed;

public final class InsetsValues {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsValues)) {
            return false;
        }
        InsetsValues that = (InsetsValues) other;
        // Two instances are equal only when all four sides match.
        return this.left == that.left &&
                this.top == that.top &&
                this.right == that.right &&
                this.bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the sides in the order left, top, right, bottom with multiplier 31; for (1, 2, 3,
        // 4) this gives ((1*31+2)*31+3)*31+4 = 31810.
        int hash = this.left;
        hash = hash * 31 + this.top;
        hash = hash * 31 + this.right;
        hash = hash * 31 + this.bottom;
        return hash;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
