/*
 * Answers the login activity's result by calling onStart8 on its presenter.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbetor.vicare.login.LoginActivity;

public final class LoginResultHandler implements ActivityResultCallback<ActivityResult> {

    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {

        int flags = LoginActivity.DEFAULT_FLAGS;

        // Only a null check: a null result throws NullPointerException, while any non-null result
        // is otherwise ignored.
        activityResult.getClass();
        // The presenter must be a ScreenEvents2, or the cast fails.
        ScreenEvents2 presenter = (ScreenEvents2) this.activity.getPresenter();
        // The login presenter reopens the login flow.
        presenter.onStart8();
    }
}
