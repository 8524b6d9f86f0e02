/*
 * Backs the screen for editing the user's first and last name, reading the stored user and the
 * edited names from the view state. canSave decides whether saving is allowed. refresh sends the
 * edited names through accountService.registerUser, together with the stored user's email, address
 * and phone numbers, and attaches four handler objects built with this view model to the result.
 * showText and showValue fold view input into the state through mapper objects. dismiss closes the
 * screen through the router.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName;
import com.zenbetor.viconnect.logic.user.UserNamesValidator;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.User;

public final class AccountEditNameViewModel extends StateViewModel<AccountEditName.ScreenState> implements ScreenPresenterView {
    public final NavigationManager router;
    public final UserRepository2 accountService;
    public final ScreenPresenterView view;

    public AccountEditNameViewModel(AccountEditName.ScreenState state, NavigationManager navigationManager, UserRepository2 userRepository, ScreenPresenterView screenPresenterView) {
        super(state, ViewIntent.NoopIntent.INSTANCE);
        this.router = navigationManager;
        this.accountService = userRepository;
        this.view = screenPresenterView;
    }

    // Both names must be valid and at least one of them must differ from the stored user.
    public final boolean canSave(String firstName, String lastName) {
        UserNamesValidator.Result validate = UserNamesValidator.validate(firstName);
        UserNamesValidator.Result valid = UserNamesValidator.Result.Valid;
        boolean firstNameValid = validate.equals(valid);
        boolean lastNameValid = UserNamesValidator.validate(lastName).equals(valid);
        User user = ((AccountEditName.ScreenState) getViewState()).getUser();
        // A null stored user makes equals compare against null, which is false, so that name
        // counts as changed. With stored Ann Lee, input Ann and Lee returns false, and input Ann
        // and Li returns true when both pass the validator. Because equals is called on the inputs
        // themselves, they must not be null.
        boolean firstNameUnchanged = firstName.equals(user != null ? user.getFirstname() : null);
        User user2 = ((AccountEditName.ScreenState) getViewState()).getUser();
        boolean lastNameUnchanged = lastName.equals(user2 != null ? user2.getLastname() : null);
        return firstNameValid && lastNameValid && (!firstNameUnchanged || !lastNameUnchanged);
    }

    @Override
    public void dismiss() {
        this.router.dismissScreenWithFlag();
    }

    @Override
    public void refresh() {
        String firstName = ((AccountEditName.ScreenState) getViewState()).getUpdatedFirstName();
        final String lastName = ((AccountEditName.ScreenState) getViewState()).getUpdatedLastName();
        // Nothing is sent until both edited names are present in the state. A missing stored user
        // also makes the call do nothing.
        if (firstName == null || lastName == null) {
            return;
        }
        User user = ((AccountEditName.ScreenState) getViewState()).getUser();
        if (user != null) {
            String email = user.getEmail();
            Address address = user.getAddress();
            String phone = user.getPhone();
            String mobilePhone = user.getMobilePhone();
            // Only the names come from the edit. Email, address, phone and mobile phone are copied
            // from the stored user, so the request carries the full set of user fields.
            CompletableOperation completable = this.accountService.registerUser(email, firstName, lastName, address, phone, mobilePhone);
            // All four handlers are registered on the observer before subscribe is called on the
            // operation.
            SafeCompletableObserver observer = new SafeCompletableObserver();
            observer.addDisposableConsumer(new FetchDataSuccessAction(this, 1));
            observer.addSubscribeAction(new StopSubscriptionHandler(this, 2));
            observer.addCompleteAction(new DispatchRunnable10(this, 1));
            observer.addErrorConsumer(new ResultDispatcher2(this, 1));
            completable.subscribe(observer);
        }
    }

    @Override
    public void showText(String text) {
        // The mapper gets code 0, the text and this view model, and updateViewState applies it to
        // the current state.
        updateViewState(new DispatchFunction1(0, text, this));
    }

    @Override
    public void showValue(String name) {
        updateViewState(new ScreenStateMapper(0, name, this));
    }
}
