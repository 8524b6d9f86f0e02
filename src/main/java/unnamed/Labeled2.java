/*
 * Single-method contract for any object that can supply a text label.
 */
package unnamed;

public interface Labeled2 {
    String getLabel();
}
