/*
 * Runnable whose run does nothing, for callers that require a Runnable.
 */
package unnamed;

public final class NoOpRunnable2 implements Runnable {
   @Override
   public final void run() {
   }
}
