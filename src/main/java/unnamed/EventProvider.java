/*
 * Supplies a ClearcutOptionsProvider through its single method getEvent.
 */
package unnamed;

public interface EventProvider {
    ClearcutOptionsProvider getEvent();
}
