/*
 * Implements an RxJava Consumer whose behaviour depends on kind, both kinds acting on one
 * NetworkUpdatePresenter. Kind 0 adds each received Disposable to the presenter's disposables. The
 * other kind starts the update service's Completable and subscribes to it. That subscription is
 * handed back to a kind-0 consumer so the presenter holds it, and completion and errors go to
 * presenter handlers.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class ViewModelConsumer implements Consumer<Object> {

    public final int kind;
    public final NetworkUpdatePresenter presenter;

    public ViewModelConsumer(NetworkUpdatePresenter networkUpdatePresenter, int kind) {
        this.kind = kind;
        this.presenter = networkUpdatePresenter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                io.reactivex.disposables.Disposable disposable3 = (io.reactivex.disposables.Disposable) object;
                disposable3.getClass();
                this.presenter.disposables.add(disposable3);
                return;
            }
            default: {
                ((Boolean) object).getClass();
                Completable update = this.presenter.updateService.startUpdate();
                SafeCompletableObserver observer = new SafeCompletableObserver();
                // Registered before subscribe, so the subscription's Disposable is already
                // collected in the presenter when the Completable starts.
                observer.addDisposableConsumer(new ViewModelConsumer(this.presenter, 0));
                observer.addCompleteAction(new PresenterAction(this.presenter, 7));
                observer.addErrorConsumer(new PresenterErrorHandler(this.presenter, 8));
                update.subscribe(observer);
                return;
            }
        }
    }
}
