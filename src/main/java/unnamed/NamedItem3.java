/*
 * Extends ValueSource5 with a text label accessor.
 */
package unnamed;

public interface NamedItem3 extends ValueSource5 {
   String getLabel();
}
