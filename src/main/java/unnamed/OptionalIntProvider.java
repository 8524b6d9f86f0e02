/*
 * Adds a boxed Integer getter to a ValueSource5.
 */
package unnamed;

public interface OptionalIntProvider extends ValueSource5 {
    Integer getOptionalInt();
}
