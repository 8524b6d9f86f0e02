/*
 * Mutable holder of four edges and a corner radius, all floats.
 */
package unnamed;

public final class FloatBounds extends PathSegment implements Cloneable {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float radius;
}
