/*
 * Extends ValueSource5 with two boxed getters, a count and a scale.
 */
package unnamed;

public interface NumericSource extends ValueSource5 {
    Integer getCount();

    Double getScale();
}
