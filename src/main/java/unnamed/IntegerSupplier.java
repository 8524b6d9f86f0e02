/*
 * Narrows ValueSource5 to a source whose getValue returns a boxed Integer.
 */
package unnamed;

public interface IntegerSupplier extends ValueSource5 {
    Integer getValue();
}
