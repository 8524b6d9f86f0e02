/*
 * Measures a width for a binary operation; getPayload returns null unless an implementation
 * overrides it.
 */
package unnamed;

public interface PayloadProvider {
    int measureWidth(BinaryOperation binaryOperation);

    default Object getPayload() {
        return null;
    }
}
