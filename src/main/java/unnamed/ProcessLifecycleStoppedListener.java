package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle;

public final class ProcessLifecycleStoppedListener implements ProcessLifecycle.StatusListener {
  @Override public final void onStatusChanged(ProcessLifecycle.Status status) {

      // Only Stopped is acted on. Every other status is ignored.
      switch (status){
        case Stopped		: {

          // Every registered analytics listener is told the process stopped.
          for (TraceListener listener : Analytics.listeners) {
            listener.onProcessStopped();
          }
          break;
        }
      }

  }
}
