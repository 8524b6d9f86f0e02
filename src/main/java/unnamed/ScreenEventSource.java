/*
 * Marker interface that extends QuantityListener and adds no members of its own.
 */
package unnamed;

public interface ScreenEventSource
extends QuantityListener {
}
