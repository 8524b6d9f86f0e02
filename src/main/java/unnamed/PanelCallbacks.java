/*
 * A quantity listener that can also be told to close.
 */
package unnamed;

public interface PanelCallbacks extends QuantityListener {
    void close();
}
