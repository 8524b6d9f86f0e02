package unnamed;

/**
 * What the account-creation password step (UserPasswordFragment) asks of its presenter,
 * CreateAccountPasswordPresenter: cancelling, continuing, and the typed password and its repeat.
 */
public interface CreateAccountPasswordContract {

    void onCancel();

    void onNext();

    void onRepeatPasswordChanged(String passwordRepeat);

    void onPasswordChanged(String password);
}
