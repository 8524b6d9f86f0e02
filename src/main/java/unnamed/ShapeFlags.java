/*
 * Reports whether a shape is closed and whether it is filled.
 */
package unnamed;

public interface ShapeFlags {
    boolean isClosed();

    boolean isFilled();
}
