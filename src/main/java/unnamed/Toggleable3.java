/*
 * A single-method contract reporting whether something is visible.
 */
package unnamed;

public interface Toggleable3 {
    boolean isVisible();
}
