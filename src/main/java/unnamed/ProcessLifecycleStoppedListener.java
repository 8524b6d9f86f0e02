/*
 * On a lifecycle change to Stopped, clears the traces of every listener in Analytics.listeners.
 * All other statuses are ignored.
 */
package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

public final class ProcessLifecycleStoppedListener implements LifecycleManager.LifecycleListener {
  @Override public final void onStatusChanged(LifecycleManager.Status status) {

      switch (status){
        case Stopped		: {

          for (TraceListener listener : Analytics.listeners) {
            listener.clearTraces();
          }
          break;
        }
      }

  }
}
