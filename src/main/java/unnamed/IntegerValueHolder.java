/*
 * A value source that also exposes its value as a boxed Integer.
 */
package unnamed;

public interface IntegerValueHolder extends ValueSource5 {
    Integer getIntegerValue();
}
