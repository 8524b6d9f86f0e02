/*
 * Produces the next password-edit screen state by copying the incoming ScreenState with the
 * entered fields and derived flags.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword;
import com.zenbetor.viconnect.logic.user.UserNewPasswordValidator;

import kotlin.jvm.functions.Function1;

public final class PasswordStateReducer implements Function1 {
    public final String confirmation;
    public final String email;
    public final String newPassword;
    public final String oldPassword;
    public final String token;

    public PasswordStateReducer(String newPassword, String confirmation, String oldPassword, String email, String token, PasswordPresenter presenter) {
        this.newPassword = newPassword;
        this.confirmation = confirmation;
        this.oldPassword = oldPassword;
        this.email = email;
        this.token = token;
    }

    @Override
    public final Object invoke(Object state) {
        AccountEditPassword.ScreenState accountEditPassword$ScreenState = (AccountEditPassword.ScreenState) state;
        // The old-password and token flags are true only when the matching field is non-null.
        boolean z = this.oldPassword != null;
        boolean z2 = this.token != null;
        // Only the new password, confirmation and email are checked for being non-empty. All three
        // must be non-null, or length() throws NullPointerException.
        boolean z3 = this.newPassword.length() > 0 && this.confirmation.length() > 0 && this.email.length() > 0;
        String str = this.confirmation;
        String str2 = this.newPassword;
        // The submit flag needs all three of those fields filled and UserNewPasswordValidator to
        // return Valid for (confirmation, newPassword), in that argument order. For example, an
        // empty confirmation makes the flag false before the validator is even called.
        return AccountEditPassword.ScreenState.copy(accountEditPassword$ScreenState, str2, false, null, str, z, this.oldPassword, this.email, z2, this.token, z3 && UserNewPasswordValidator.validate(str, str2) == UserNewPasswordValidator.Result.Valid && this.confirmation.equals(this.email), false, 1024);
    }
}
