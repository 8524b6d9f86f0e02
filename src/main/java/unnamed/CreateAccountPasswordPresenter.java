/*
 * Drives the password step of account creation. Each edit to the password or its repeat replaces
 * the view state and re-runs validation. Validation sets the view's loading flag, shows a mismatch
 * message through showMessage and shows a password-rule hint through showTitle. onNext continues
 * the commissioning flow only when both fields pass, after storing the password in the shared
 * commissioning presenter. When the screen state holds no password, the value stored in the
 * commissioning presenter is used in its place.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.screen.commissioning.userprofile.UserPasswordScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.user.UserNewPasswordValidator;
import com.zenbetor.viconnect.logic.user.UserRepeatPasswordValidator;

public final class CreateAccountPasswordPresenter extends AbstractScreenPresenter<ScreenMessageView> implements CreateAccountPasswordContract {
    public final UserCommissioningContract.Presenter commissioningPresenter;
    /**
     * The key returned by getTitle.
     */
    public final String screenKey = "create_account_password";
    /**
     * Replaced with a new ViewState on every text change rather than changed in place.
     */
    public UserPasswordScreen.ViewState viewState;
    public final ContextHolder3 resources;

    public CreateAccountPasswordPresenter(ScreenMessageView screenMessageView, UserPasswordScreen.ViewState viewState, UserCommissioningContract.Presenter presenter, ContextHolder3 resources) {
        super(screenMessageView);

        this.viewState = viewState;
        this.commissioningPresenter = presenter;
        this.resources = resources;
    }

    @Override
    public final String getTitle() {
        return this.screenKey;
    }

    @Override
    public final void onCancel() {
        AnalyticsTracker.trackEvent("button pressed: cancel password");
        this.commissioningPresenter.onCancel();
    }

    /**
     * Returns the screen's password when it is set; when it is null, falls back to the
     * commissioning presenter's value.
     */
    public final String currentPassword() {
        String currentPassword = viewState.password;

        if (currentPassword == null) {
            currentPassword = commissioningPresenter.getPassword();
        }

        return currentPassword;
    }

    /**
     * True only when the repeat is non-empty and equals the password. For example, password abc
     * with an empty repeat gives Empty, and with repeat abd gives Different.
     */
    public final boolean isRepeatValid() {
        String password = currentPassword();
        String passwordRepeat = viewState.passwordRepeat;
        UserRepeatPasswordValidator.Result result;
        if (passwordRepeat != null && passwordRepeat.length() != 0) {
            result = !password.equals(passwordRepeat) ? UserRepeatPasswordValidator.Result.Different : UserRepeatPasswordValidator.Result.Valid;
        } else {
            result = UserRepeatPasswordValidator.Result.Empty;
        }
        return result == UserRepeatPasswordValidator.Result.Valid;
    }

    public final void updateValidation() {
        ScreenMessageView view = this.view;

        // setLoading receives true only when both the repeat check and the new-password rules
        // pass; the same condition gates onNext.
        view.setLoading(isRepeatValid() && UserNewPasswordValidator.validate(currentPassword(), null) == UserNewPasswordValidator.Result.Valid);

        // The repeat result is worked out again here because the message depends on which of the
        // three results occurred, not just on whether it is valid.
        String password = currentPassword();
        String passwordRepeat = viewState.passwordRepeat;
        UserRepeatPasswordValidator.Result repeatResult;
        if (passwordRepeat != null && passwordRepeat.length() != 0) {
            if (!password.equals(passwordRepeat)) {
                repeatResult = UserRepeatPasswordValidator.Result.Different;
            } else {
                repeatResult = UserRepeatPasswordValidator.Result.Valid;
            }
        } else {
            repeatResult = UserRepeatPasswordValidator.Result.Empty;
        }

        // Show message for repeat password
        switch (repeatResult) {
            // An empty repeat shows no message, so an untouched field shows no mismatch.
            case Empty:
            case Valid:
                view.showMessage((String) null);
                break;
            case Different:
                view.showMessage(resources.context.getString(R.string.common_password_not_match));
                break;
            // Reached only by a result outside the three handled above.
            default:
                ErrorReporter.unreachable();
                return;
        }

        // Validate current password and show validation results as title
        switch (UserNewPasswordValidator.validate(currentPassword(), null)) {
            // Empty, SameAsCurrent and Valid clear the hint; each rule failure shows its own
            // string.
            case Empty:
            case SameAsCurrent:
            case Valid:
                view.showTitle((String) null);
                break;
            case TooShort:
                view.showTitle(resources.context.getString(R.string.commissioning_userprofile_password_passwordTooShort));
                break;
            case MissingLowerCase:
                view.showTitle(resources.context.getString(R.string.commissioning_userprofile_password_passwordMissingLowerCase));
                break;
            case MissingUpperCase:
                view.showTitle(resources.context.getString(R.string.commissioning_userprofile_password_passwordMissingUpperCase));
                break;
            case MissingDigit:
                view.showTitle(resources.context.getString(R.string.commissioning_userprofile_password_passwordMissingDigit));
                break;
            case MissingSpecialCharacter:
                view.showTitle(resources.context.getString(R.string.commissioning_userprofile_password_passwordMissingSpecial));
                break;
            case MoreThanTwoRepetitionsInRow:
                view.showTitle(resources.context.getString(R.string.commissioning_userprofile_password_passwordRepetitions));
                break;
            default:
                ErrorReporter.unreachable();
        }
    }

    @Override
    public final void onNext() {
        // The press is tracked every time, even when validation then blocks the flow from
        // continuing.
        AnalyticsTracker.trackUserAction("create_account_password_next", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.CreateAccount);

        if (isRepeatValid() && UserNewPasswordValidator.validate(currentPassword(), null) == UserNewPasswordValidator.Result.Valid) {
            // The password is stored in the commissioning presenter before it is asked to
            // continue.
            commissioningPresenter.setPassword(currentPassword());
            commissioningPresenter.performAction(UserCommissioningContract.Presenter.Action.CONTINUE);
        }
    }

    @Override
    public final void onRepeatPasswordChanged(String passwordRepeat) {
        // Keeps the current screen password and replaces only the repeat.
        viewState = new UserPasswordScreen.ViewState(viewState.password, passwordRepeat);
        updateValidation();
    }

    @Override
    public final void onStart() {
        super.onStart();

        ScreenMessageView view = this.view;

        // Passes the current password and repeat to the view through showWarning and showError,
        // then validates so the shown messages match those values.
        view.showWarning(currentPassword());
        view.showError(viewState.passwordRepeat);
        updateValidation();
    }

    @Override
    public final void onPasswordChanged(String password) {
        // Keeps the current repeat and replaces only the password.
        viewState = new UserPasswordScreen.ViewState(password, viewState.passwordRepeat);
        updateValidation();
    }
}
