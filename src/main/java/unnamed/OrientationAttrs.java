/*
 * Single-entry attribute array holding android.R.attr.orientation, so lookups expose it at index
 * 0.
 */
package unnamed;

public final class OrientationAttrs {
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
