/*
 * Declares an Integer lower limit, upper limit and step for a value source.
 */
package unnamed;

public interface LimitRange extends ValueSource5 {
    Integer getLowerLimit();

    Integer getStep();

    Integer getUpperLimit();
}
