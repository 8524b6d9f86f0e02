/*
 * Presenter for the user-test registration screen. The primary action registers the user and shows
 * a confirmation, and the secondary action closes the screen. Between onStart and onStop it
 * listens to the connection manager, and every status change refreshes the registration and then
 * shows its status. Both requests and their subscription handles are bound to the presenter's
 * lifecycle, and any error goes to handleError.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;

import java.util.Objects;
import io.reactivex.Completable;

public final class UserTestRegistrationPresenter extends AbstractScreenPresenter<UserTestRegistrationView> implements UserTestRegistrationActions, ConnectionManager.Listener {
    public final String screenId = "user_test_registration";
    public final NavigationManager navigator;
    public final HeatingCurveDependencies userRepository;
    public final ConnectionManager connectionManager;

    public UserTestRegistrationPresenter(@NonNull UserTestRegistrationView view, @NonNull NavigationManager navigator, @NonNull HeatingCurveDependencies userRepository, @NonNull ConnectionManager connectionManager) {
        super(view);
        Objects.requireNonNull(navigator);
        Objects.requireNonNull(userRepository);
        Objects.requireNonNull(connectionManager);
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.connectionManager = connectionManager;
    }

    @Override
    public final String getTitle() {
        // The title is the fixed screen id "user_test_registration".
        return this.screenId;
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Registered only while started; onStop removes this listener before calling super.onStop,
        // so no status callbacks arrive after stop.
        this.connectionManager.addListener(this);
    }

    @Override
    public final void onStop() {
        this.connectionManager.removeListener(this);
        super.onStop();
    }

    @Override public final void onPrimaryAction() {
        // The request is wrapped in bindToLifecycle, and the observer also passes its subscription
        // handle to bindToLifecycle.
        Completable completable = Completable.wrap(bindToLifecycle(this.userRepository.store.registerForUserTest()));
        SafeCompletableObserver observer = new SafeCompletableObserver();
        observer.addDisposableConsumer(this::bindToLifecycle);
        observer.addCompleteAction(() -> {
            // The confirmation appears only when registration completes; errors go to handleError
            // instead.
            getView().showRegistrationConfirmation();
        });
        observer.addErrorConsumer(this::handleError);
        completable.subscribe(observer);

    }


    @Override public final void onSecondaryAction() {
        // Closes the screen directly, with no request made.
        view.closeScreen();
    }




    @Override
    public final void onConnectionStatusChanged(ConnectionManager.Status status) {
        // Every status change triggers a refresh, whatever the status value; it is only checked
        // for null.
        Objects.requireNonNull(status);
        Completable completable = Completable.wrap(bindToLifecycle(this.userRepository.store.refreshUserTestRegistration()));
        SafeCompletableObserver observer = new SafeCompletableObserver();
        observer.addDisposableConsumer(this::bindToLifecycle);
        observer.addCompleteAction(() -> {
            getView().showRegistrationStatus();
        });
        observer.addErrorConsumer(this::handleError);
        completable.subscribe(observer);
    }

}
