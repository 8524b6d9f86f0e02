/*
 * Action that disposes the upstream disposable first and then the callback observer through
 * DisposableHelper, so both the source and the observer's own subscription end.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.disposables.Disposable;

public final class DisposeAction2 implements io.reactivex.functions.Action {

  public final Disposable upstream;
  public final CallbackCompletableObserver observer;

  public DisposeAction2(Disposable upstream, CallbackCompletableObserver observer) {
    this.upstream = upstream;
    this.observer = observer;
  }

  @Override
  public void run() {
    upstream.dispose();
    DisposableHelper.dispose(this.observer);
  }
}
