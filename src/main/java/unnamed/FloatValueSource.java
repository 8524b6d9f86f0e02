/*
 * A ValueSource5 whose getValue() is narrowed to return a boxed Float.
 */
package unnamed;

public interface FloatValueSource extends ValueSource5 {
   Float getValue();
}
