package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;

import java.util.Objects;

/**
 * Presenter of the user test registration info screen (UserTestRegistrationInfoFragment): unregistering
 * from the user tests, after a confirmation dialog. Built like the registration step's
 * UserTestRegistrationPresenter (view, navigator, user test repository, connection manager). The
 * unregister request is the backend's deleteBetaTester; its ends follow the merged callbacks written for
 * it: on subscribe the button is off (RunnableTask3 kind 13), on success the activity stack is cleared and
 * the unregister success screen opens (DeferredActionRunner kind 10), an error goes to the navigator
 * (ActionConsumer2 kind 12).
 */
public final class UserTestRegistrationInfoPresenter extends AbstractScreenPresenter<UserTestRegistrationInfoViewContract> {
    public final NavigationManager navigator;
    public final HeatingCurveDependencies userRepository;
    public final ConnectionManager connectionManager;

    public UserTestRegistrationInfoPresenter(@NonNull UserTestRegistrationInfoViewContract view, @NonNull NavigationManager navigator, @NonNull HeatingCurveDependencies userRepository, @NonNull ConnectionManager connectionManager) {
        super(view);
        Objects.requireNonNull(navigator);
        Objects.requireNonNull(userRepository);
        Objects.requireNonNull(connectionManager);
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.connectionManager = connectionManager;
    }

    /**
     * The unregister button asks first: the view shows the confirmation dialog.
     */
    public final void onUnregisterClick() {
        getView().showUnregisterDialog();
    }

    /**
     * The dialog was accepted: the user is removed from the user tests. The button stays off while the
     * request runs.
     */
    public final void onUnregisterDialogAccepted() {
        SafeCompletableObserver observer = new SafeCompletableObserver();
        observer.addDisposableConsumer(disposable -> {
            disposeOnStop(disposable);
            getView().setButtonEnabled(false);
        });
        observer.addCompleteAction(() -> {
            navigator.clearAppActivityStack();
            navigator.openUserTestRegistrationSuccess(R.string.screen_users_beta_registration_unregister_success_title, new StringResourceLocator(R.string.screen_users_beta_registration_unregister_success_description));
        });
        observer.addErrorConsumer(error -> {
            navigator.reportThrowable(error);
        });
        userRepository.preferences.deleteBetaTester().subscribe(observer);
    }
}
