/*
 * A single lookup returns a ServiceCallCache for a LazyItemMeasurer and a long value.
 */
package unnamed;

public interface TimeWindowSource {
    ServiceCallCache getGlobally(LazyItemMeasurer lazyItemMeasurer, long j);
}
