/*
 * Adapts a plain Runnable to BaseRunnable by running it from onRun.
 */
package unnamed;

public final class RunnableWrapper extends BaseRunnable {
  public final Runnable runnable;

  public RunnableWrapper(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void onRun() {
    runnable.run();
  }
}
