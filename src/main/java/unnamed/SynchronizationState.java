/*
 * Holds shared static state, an initialized flag and a counter, along with a lock object.
 */
package unnamed;

public final class SynchronizationState {
   public static boolean initialized;
   public static int count;
   public static final Object LOCK = new Object();
}
