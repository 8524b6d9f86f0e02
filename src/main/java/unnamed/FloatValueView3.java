/*
 * Titled screen view that shows a single boxed float value.
 */
package unnamed;

public interface FloatValueView3 extends TitledScreenView {
    void showValue(Float value);
}
