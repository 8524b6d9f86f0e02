/*
 * Extends QuantityListener with one more call, which reports an action string together with a
 * label string.
 */
package unnamed;

public interface EventTracker extends QuantityListener {
    void trackEvent(String action, String label);
}
