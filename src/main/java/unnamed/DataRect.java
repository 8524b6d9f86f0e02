/*
 * A mutable rectangle in data coordinates held as four doubles, all zero by default, with value
 * equality and a hash over all four. Width is right minus left, so left 1 and right 4 give width
 * 3. Here y grows upward, so top is normally the larger value.
 */
package unnamed;

public final class DataRect {
    public double bottom = 0.0d;
    public double left = 0.0d;
    public double right = 0.0d;
    public double top = 0.0d;

    public DataRect(int i) {}

    public DataRect() {}

    /**
     * Shifts left and right by the same d, so the width is unchanged. For example, left 1, right 4
     * and d 2 become 3 and 6. top and bottom get 0 added, so they keep their values.
     */
    public static final void growHorizontally(DataRect dataRect, double d) {
        dataRect.left += d;
        dataRect.top += 0.0d;
        dataRect.right += d;
        dataRect.bottom += 0.0d;
    }

    /**
     * Reads all four source values before assigning any, so copying a rectangle onto itself leaves
     * it unchanged.
     */
    public final void copyFrom(DataRect dataRect) {
        double d = dataRect.left;
        double d2 = dataRect.top;
        double d3 = dataRect.right;
        double d4 = dataRect.bottom;
        this.left = d;
        this.top = d2;
        this.right = d3;
        this.bottom = d4;
    }

    public final double width() {
        return this.right - this.left;
    }

    /**
     * Top is the larger value (data y grows upward), so the height is top minus bottom.
     */
    public final double height() {
        return this.top - this.bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataRect)) {
            return false;
        }
        DataRect dataRect = (DataRect) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.left, dataRect.left) != 0) {
            return false;
        }
        if (Double.compare(this.top, dataRect.top) != 0) {
            return false;
        }
        if (Double.compare(this.right, dataRect.right) != 0) {
            return false;
        }
        if (Double.compare(this.bottom, dataRect.bottom) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from left's hash times 31, folds in top and then right through
        // CommonHelpers.combineDoubleHash with factor 31, then adds bottom's hash. Equal
        // rectangles under equals therefore hash alike.
        return Double.hashCode(this.bottom) + CommonHelpers.combineDoubleHash(this.right, CommonHelpers.combineDoubleHash(this.top, Double.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        double d = this.left;
        double d2 = this.top;
        double d3 = this.right;
        double d4 = this.bottom;
        StringBuilder sb = new StringBuilder();
        sb.append("DataRect(left=");
        sb.append(d);
        sb.append(", top=");
        sb.append(d2);
        sb.append(", right=");
        sb.append(d3);
        sb.append(", bottom=");
        sb.append(d4);
        sb.append(")");
        return sb.toString();
    }
}
