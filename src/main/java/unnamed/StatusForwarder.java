package unnamed;

import com.zenbetor.viconnect.logic.status.BackendStatusManager;

/**
 * Forwards each backend status change to the emitter. Null updates are dropped.
 */
public final class StatusForwarder implements BackendStatusManager.BackendStatusListener {

  public final DisposableEmitter subject;

  public StatusForwarder(DisposableEmitter subject) {
    this.subject = subject;
  }

  @Override
  public final void onBackendStatusChanged(StatusUpdate status) {
    if (status != null) {
      subject.onNext(status);
    }
  }
}
