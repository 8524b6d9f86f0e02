/*
 * Reports `target` true only while the incoming flag is true and `lifecycle.isStarted()` holds.
 * The constructor also registers a `ProcessStatusObserver` built with this listener on the
 * lifecycle.
 */
package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

public final class ForegroundStateListener implements FlagListener2 {
  public final BooleanStateCallback target;
  public final LifecycleManager lifecycle;

  public ForegroundStateListener(BooleanStateCallback target, LifecycleManager lifecycle) {
    this.target = target;
    this.lifecycle = lifecycle;
    this.lifecycle.addListener(new ProcessStatusObserver(this));
  }

  @Override
  public void onFlagChanged(boolean flag) {
    target.onStateChanged(flag
           && lifecycle.isStarted());
  }
}
