/*
 * Checks a phone number typed into a settings screen and updates the view's loading and enabled
 * state as the text changes. On submit it sends the number, along with the user's current address
 * and stored phone, through the use case. The submit chain is bound to the view and subscribed
 * with consumers that react to subscription, completion and error.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.User;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableDefer;

public final class EditPhoneNumberPresenter extends AbstractScreenPresenter<SettingsToggleView> implements StringInputView {
    public final ContractorRepository tracker;
    public final User user;
    public final Contractor contractor;
    public final UserRepository2 phoneNumberUseCase;
    public final NavigationManager schedulers;

    public EditPhoneNumberPresenter(SettingsToggleView view, NavigationManager schedulers2, ContractorRepository tracker2, UserRepository2 phoneNumberUseCase2, User user2, Contractor contractor2) {
        super(view);
        this.schedulers = schedulers2;
        this.tracker = tracker2;
        this.phoneNumberUseCase = phoneNumberUseCase2;
        this.user = user2;
        this.contractor = contractor2;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void setValue(String value, boolean isAvailableToEdit) {
        // When editing is allowed, setLoading(false) follows from passing isEmptyOrValid;
        // otherwise only a value passing isValidNumber clears it. A value that passes the first
        // check but fails the second is accepted only when editing is allowed.
        if (isAvailableToEdit) {
            ((SettingsToggleView) this.view).setLoading(!PhoneNumberValidator.isEmptyOrValid(value));
        } else {
            ((SettingsToggleView) this.view).setLoading(!PhoneNumberValidator.isValidNumber(value));
        }
    }

    @Override
    public final void setError(String value) {
        // An invalid number is logged and dropped before showProgress, so the view never enters
        // progress for it.
        if (!PhoneNumberValidator.isValidNumber(value)) {
            AppLogger.log("onSubmit: invoked with invalid phone number", logger);
            return;
        }
        ((SettingsToggleView) this.view).showProgress();
        User user2 = this.user;
        // If user or contractor is null, progress is already showing but no request is built or
        // subscribed.
        if (user2 != null && this.contractor != null) {
            Address address = user2.getAddress();
            // andThen subscribes to the deferred source only after the address update completes
            // without error, and CompletableDefer creates its inner work only at that
            // subscription.
            Completable flatMapCompletable = this.phoneNumberUseCase.updateAddress(
                    address,
                    value,
                    user2.getPhone()
            ).andThen(new CompletableDefer(new CrashlyticsCallable(this, 5)));
            Completable completable = Completable.wrap(
                    bindToView(flatMapCompletable)
            );
            SafeCompletableObserver observer = new SafeCompletableObserver();
            observer.addDisposableConsumer(new ResultConsumer10(this, 16));
            observer.addCompleteAction(new ActionRunnable5(this, 9));
            observer.addErrorConsumer(new ActionConsumer4(this, 16));
            completable.subscribe(observer);
        }
    }

    /**
     * Uses the same loading rule as the editable branch of setValue, but enabling also needs
     * isValidNumber. A value that passes isEmptyOrValid but fails isValidNumber clears loading and
     * still leaves the view disabled.
     */
    @Override
    public final void showMessage(String value) {
        ((SettingsToggleView) this.view).setLoading(!PhoneNumberValidator.isEmptyOrValid(value));
        ((SettingsToggleView) this.view).setEnabled(PhoneNumberValidator.isValidNumber(value));
    }
}
