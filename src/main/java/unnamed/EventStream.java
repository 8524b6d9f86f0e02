/*
 * Marker interface that adds no members to QuantityListener.
 */
package unnamed;

public interface EventStream extends QuantityListener {
}
