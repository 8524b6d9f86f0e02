package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public final class DisposeAction implements ThrowingRunnable {

  public final Disposable4 upstream;
  public final CallbackCompletableObserver observer;

  public DisposeAction(Disposable4 upstream, CallbackCompletableObserver observer) {
    this.upstream = upstream;
    this.observer = observer;
  }

  @Override
  public void run() {
    // Order matters: upstream is disposed first, then the observer is passed to DisposableHelper.
    upstream.dispose();
    DisposableHelper.a(this.observer);
  }
}
