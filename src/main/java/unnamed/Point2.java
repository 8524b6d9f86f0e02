/*
 * Immutable pair of double coordinates with value equality and a readable toString form.
 */
package unnamed;

public class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }

    @Override
    public final int hashCode() {
        // -0.0 equals 0.0 under ==, so both hash as 0.0.
        double x = this.x == 0.0 ? 0.0 : this.x;
        double y = this.y == 0.0 ? 0.0 : this.y;
        int h1 = Double.hashCode(x);
        int result = h1 * 31;
        int h2 = Double.hashCode(y);
        return result + h2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        // Check class equality
        Class<?> thisClass = getClass();
        Class<?> otherClass = (other != null) ? other.getClass() : null;
        // Instances of different classes, subclasses included, never compare equal.
        if (!thisClass.equals(otherClass)) {
            return false;
        }
        
        // Cast and compare fields
        Point2 that = (Point2) other;
        // Because this uses ==, Point2(-0.0, 1.0) equals Point2(0.0, 1.0). A point with a NaN
        // coordinate equals only itself, through the identity check above.
        return x == that.x && y == that.y;
    }
}
