/*
 * Forwards backend status callbacks into an RxJava ObservableEmitter by passing each non-null
 * status to onNext.
 */
package unnamed;

import com.zenbetor.viconnect.logic.status.BackendStatusManager;

import io.reactivex.ObservableEmitter;

public final class StatusForwarder implements BackendStatusManager.BackendStatusListener {

  public final ObservableEmitter subject;

  public StatusForwarder(ObservableEmitter subject) {
    this.subject = subject;
  }

  @Override
  public final void onBackendStatusChanged(StatusUpdate status) {
    // Null statuses are dropped because RxJava emitters do not accept null values.
    if (status != null) {
      subject.onNext(status);
    }
  }
}
