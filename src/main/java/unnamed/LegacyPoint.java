/*
 * Deprecated Point2 subclass that only forwards its x and y coordinates.
 */
package unnamed;

@Deprecated
public final class LegacyPoint extends Point2 {
    public LegacyPoint(double x, double y) {
        super(x, y);
    }
}
