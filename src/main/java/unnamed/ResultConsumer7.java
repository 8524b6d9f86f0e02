/*
 * RxJava consumer that serves one of two roles for a NetworkUpdatePresenter, chosen by kind:
 * tracking subscriptions or reporting timeouts.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ResultConsumer7 implements Consumer {
    public final int kind;
    public final NetworkUpdatePresenter owner;

    public ResultConsumer7(NetworkUpdatePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        NetworkUpdatePresenter owner = this.owner;
        switch (kind) {
            // Kind 0 receives a Disposable, which is checked for null and added to the presenter's
            // disposables so it can be released with them.
            case 0:
                Disposable disposable = (Disposable) obj;
                disposable.getClass();
                owner.disposables.add(disposable);
                return;
            // Any other kind treats the input as an error, checks it for null and emits a
            // TimeoutState wrapping it on the presenter's result subject.
            default:
                Throwable error = (Throwable) obj;
                error.getClass();
                owner.resultSubject.onNext(new NetworkUpdatePresenter.UpdateState.TimeoutState(error));
                return;
        }
    }
}
