/*
 * A QuantityListener that callers can also shut down through close().
 */
package unnamed;

public interface ClosableListener extends QuantityListener {
    void close();
}
