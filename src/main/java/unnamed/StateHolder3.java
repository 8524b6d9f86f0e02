/*
 * LockFreeQueue holding TimedRunnable elements, adding nothing else.
 */
package unnamed;

public final class StateHolder3 extends LockFreeQueue<TimedRunnable> {
}
