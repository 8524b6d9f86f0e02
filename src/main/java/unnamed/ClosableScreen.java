/*
 * Extends QuantityListener with one close call that every implementer must provide.
 */
package unnamed;

public interface ClosableScreen extends QuantityListener {
    void close();
}
