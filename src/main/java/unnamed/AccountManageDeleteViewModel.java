/*
 * Holds the screen state for the delete-account screen and reacts to the user callbacks of
 * ConnectionSession. Three callbacks each rewrite one flag of the current ScreenState under a lock
 * and push the copy to stateProcessor. Two callbacks navigate back. onRetry starts the
 * repository's delete call and routes its subscribe, complete and error events to helper objects,
 * each built with this view model and a case index.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import io.reactivex.Completable;

public final class AccountManageDeleteViewModel extends StateViewModel<AccountManageDelete.ScreenState> implements ConnectionSession {
    public final NavigationManager navigator;
    public final UserRepository2 accountRepository;

    public AccountManageDeleteViewModel(NavigationManager navigator, UserRepository2 accountRepository) {
        // Starts from CommonUtils2.defaultScreenState with a no-op initial intent.
        super(CommonUtils2.defaultScreenState, ViewIntent.NoopIntent.INSTANCE);
        this.navigator = navigator;
        this.accountRepository = accountRepository;
    }

    @Override
    public final void onErrorCode() {
        // The lock makes read, copy and push one step among these synchronized callbacks, so two
        // racing callbacks cannot both copy the same old state and lose one change.
        synchronized (this) {
            AccountManageDelete.ScreenState state = getViewState();
            // Keeps the progress and error flags and sets the second copy argument to false;
            // onVisible fills that argument from getShowDelete.
            stateProcessor.onNext(((AccountManageDelete.ScreenState) state).copy(((AccountManageDelete.ScreenState) state).getShowProgress(), false, ((AccountManageDelete.ScreenState) state).getShowError()));
        }
    }

    @Override
    public final void onStart() {
        this.navigator.navigateBack();
    }

    @Override
    public final void onBindResult() {
        synchronized (this) {
            AccountManageDelete.ScreenState state = getViewState();
            // Same read, copy and push as onErrorCode, but sets that second flag to true.
            stateProcessor.onNext(((AccountManageDelete.ScreenState) state).copy(((AccountManageDelete.ScreenState) state).getShowProgress(), true, ((AccountManageDelete.ScreenState) state).getShowError()));
        }
    }

    @Override
    public final void cancel() {
        this.navigator.navigateBack();
    }

    @Override
    public final void onRetry() {
        // Nothing runs until the subscribe call at the end, so the observer is fully wired before
        // deletion starts.
        Completable deleteCompletable = this.accountRepository.deleteUser();

        SafeCompletableObserver observer = new SafeCompletableObserver();

        ScreenEventConsumer2 consumer1 = new ScreenEventConsumer2(this, 0);
        observer.addDisposableConsumer(consumer1);

        TaskRunnable11 taskRunnable1 = new TaskRunnable11(this, 0);
        observer.addSubscribeAction(taskRunnable1);

        DispatchRunnable9 dispatchRunnable1 = new DispatchRunnable9(this, 0);
        observer.addCompleteAction(dispatchRunnable1);

        DispatchingConsumer dispatchingConsumer1 = new DispatchingConsumer(this, 1);
        observer.addErrorConsumer(dispatchingConsumer1);

        deleteCompletable.subscribe(observer);
    }

    @Override
    public final void onVisible() {
        synchronized (this) {
            AccountManageDelete.ScreenState state = getViewState();
            // Clears only the error flag and keeps the progress and delete flags.
            stateProcessor.onNext(((AccountManageDelete.ScreenState) state).copy(((AccountManageDelete.ScreenState) state).getShowProgress(), ((AccountManageDelete.ScreenState) state).getShowDelete(), false));
        }
    }
}
