package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.screen.commissioning.userprofile.UserEmailScreen;
import com.zenbetor.vicare.screen.commissioning.userprofile.UserPasswordScreen;
import com.zenbetor.viconnect.logic.user.UserNamesValidator;
import com.zenbetor.viconnect.logic.user.UserNewPasswordValidator;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The rules on what a user types for the account. Registration's password step
 * (CreateAccountPasswordPresenter) shows the first password rule broken (lower case, upper case, digit, special
 * character, no more than two equal characters in a row) as the password field's error, a repeat that differs as
 * the repeat field's error, and enables and performs Next only for a valid password with an equal repeat; a new
 * password equal to the one in use is refused (the account's password edit). The e-mail step (UserEmailPresenter)
 * checks the address without its environment suffix but confirms it as typed. A first name or surname (the
 * registration form and the account's name edit) may hold letters of any script, spaces and . , ' - only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountInputRulesTest {
    private final List<String> calls = new ArrayList<>();

    /** Records every call on the view or parent presenter as "name:argument"; returns the given password. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, String heldPassword) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getPassword")) {
                return heldPassword;
            }
            calls.add(method.getName() + ":" + (args == null ? "" : args[0]));
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void thePasswordStepShowsTheFirstBrokenRuleAndContinuesOnlyWithAnEqualRepeat() {
        CreateAccountPasswordPresenter presenter = new CreateAccountPasswordPresenter(recorder(ScreenMessageView.class, null),
                new UserPasswordScreen.ViewState(null, null), recorder(UserCommissioningContract.Presenter.class, "Held1!pw"),
                new ContextHolder3(RuntimeEnvironment.getApplication()));

        // A returning screen without its own entry shows the password the registration already holds.
        presenter.onStart();
        assertEquals(Arrays.asList("showWarning:Held1!pw", "showError:null", "setLoading:false", "showMessage:null", "showTitle:null"), calls);

        String[][] rules = {
                {"", null},
                {"PASSWORD1!", text(R.string.commissioning_userprofile_password_passwordMissingLowerCase)},
                {"password1!", text(R.string.commissioning_userprofile_password_passwordMissingUpperCase)},
                {"Password!", text(R.string.commissioning_userprofile_password_passwordMissingDigit)},
                {"Password1", text(R.string.commissioning_userprofile_password_passwordMissingSpecial)},
                {"Passsword1!", text(R.string.commissioning_userprofile_password_passwordRepetitions)},
                {"Password1!", null},
        };
        for (String[] rule : rules) {
            calls.clear();
            presenter.onPasswordChanged(rule[0]);
            assertEquals(rule[0], Arrays.asList("setLoading:false", "showMessage:null", "showTitle:" + rule[1]), calls);
        }

        calls.clear();
        presenter.onRepeatPasswordChanged("Password1?");
        presenter.onNext();
        assertEquals(Arrays.asList("setLoading:false", "showMessage:" + text(R.string.common_password_not_match), "showTitle:null"), calls);

        calls.clear();
        presenter.onRepeatPasswordChanged("Password1!");
        presenter.onNext();
        assertEquals(Arrays.asList("setLoading:true", "showMessage:null", "showTitle:null", "setPassword:Password1!", "performAction:CONTINUE"), calls);

        // A valid repeat of a password that breaks a rule does not continue either.
        calls.clear();
        presenter.onPasswordChanged("Password1");
        presenter.onRepeatPasswordChanged("Password1");
        presenter.onNext();
        assertEquals(Arrays.asList("setLoading:false", "showMessage:" + text(R.string.common_password_not_match),
                "showTitle:" + text(R.string.commissioning_userprofile_password_passwordMissingSpecial),
                "setLoading:false", "showMessage:null", "showTitle:" + text(R.string.commissioning_userprofile_password_passwordMissingSpecial)), calls);

        // The account's password edit passes the password in use: the same one again is refused before any other rule.
        assertEquals(UserNewPasswordValidator.Result.SameAsCurrent, UserNewPasswordValidator.validate("password", "password"));
        assertEquals(UserNewPasswordValidator.Result.MissingUpperCase, UserNewPasswordValidator.validate("password", "Password1!"));
    }

    @Test
    public void theEmailIsCheckedWithoutItsEnvironmentSuffixAndConfirmedAsTyped() {
        UserEmailView view = recorder(UserEmailView.class, null);
        UserCommissioningContract.Presenter parent = recorder(UserCommissioningContract.Presenter.class, null);

        new UserEmailPresenter(view, parent, new UserEmailScreen.ViewState("new.user@example.com:int")).onRetry();
        assertEquals(Arrays.asList("showEmailConfirmation:new.user@example.com:int"), calls);

        calls.clear();
        new UserEmailPresenter(view, parent, new UserEmailScreen.ViewState("new.user@example")).onRetry();
        assertEquals(Arrays.asList("setError:true"), calls);
    }

    @Test
    public void aNameHoldsLettersOfAnyScriptAndNamePunctuationOnly() {
        assertEquals(UserNamesValidator.Result.Valid, UserNamesValidator.validate("Zoë O'Brien-Łukasz Jr., 李"));
        assertEquals(UserNamesValidator.Result.Empty, UserNamesValidator.validate("  "));
        assertEquals(UserNamesValidator.Result.ContainsForbiddenCharacters, UserNamesValidator.validate("Anna2"));
    }
}
