package unnamed;

import androidx.activity.result.ActivityResult;

import com.zenbetor.vicare.login.LoginActivity;

public final class LoginResultHandler implements ValueConsumer3 {

    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void accept(Object obj) {

        ActivityResult activityResult = (ActivityResult) obj;

        int flags = LoginActivity.DEFAULT_FLAGS;

        // The result is only checked for null. Its code and data are never passed on, so the
        // presenter decides on its own state.
        activityResult.getClass();
        LoginPresenter presenter = this.activity.getPresenter();
        presenter.handleActivityResult();
    }
}
