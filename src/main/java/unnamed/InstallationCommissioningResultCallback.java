package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbetor.vicare.login.LoginActivity;

/**
 * Result of the installation commissioning started from the start screen (kind 0): a registered
 * installation continues the login, a cancelled one logs out with the commissioning failure
 * reason and reopens the login.
 */
public final class InstallationCommissioningResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LoginActivity activity;
    public final int kind;

    public InstallationCommissioningResultCallback(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        switch (activityResult.getResultCode()) {
            case Activity.RESULT_OK:
                this.activity.continueLogin();
                break;
            case Activity.RESULT_CANCELED:
                ((ScreenEvents2) this.activity.getPresenter()).onCancel();
                break;
            default:
                // Any other result code leaves the start screen as it is.
                break;
        }
    }
}
