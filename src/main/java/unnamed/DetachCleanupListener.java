/*
 * Stops a progress bar's pending animation task when the bar is detached from its window, then
 * unregisters itself.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

public final class DetachCleanupListener
    implements View.OnAttachStateChangeListener {

  public DetachCleanupListener(IndeterminateProgressBar view, Runnable animationTask) {
    this.view = view;
    this.animationTask = animationTask;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    // The stored task is removed from the bar's message queue, so a posted but not yet run
    // animation step never runs after detach.
    this.view.removeCallbacks(this.animationTask);
    // After this the listener no longer receives attach events, so a later reattach runs no
    // cleanup unless the listener is added again.
    this.view.removeOnAttachStateChangeListener(this);
  }

  public final IndeterminateProgressBar view;

  public final Runnable animationTask;
}
