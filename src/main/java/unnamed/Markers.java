/*
 * Holds one shared object whose identity alone serves as a marker value.
 */
package unnamed;

public final class Markers {
    public static final Object marker = new Object() {
    };
}
