/*
 * Callback with a single trigger method that takes no arguments and returns nothing.
 */
package unnamed;

public interface TouchTriggerListener {
    void trigger();
}
