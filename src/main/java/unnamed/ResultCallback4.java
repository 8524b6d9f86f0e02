/*
 * An activity-result consumer whose kind picks the target activity type and how the result is
 * handled. Kind 0 treats the target as a LoginActivity and the result as an ActivityResult. Any
 * other kind treats the target as a UserCommissioningActivity and the result as an Address.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import com.zenbetor.vicare.login.LoginActivity;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen;
import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningActivity;
import com.zenbetor.viconnect.logic.user.value.Address;

public final class ResultCallback4 implements ResultConsumer {
    public final int kind;
    public final BaseInsetsActivity target;
    public ResultCallback4(BaseInsetsActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
            {
                LoginActivity activity = (LoginActivity) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                // Only RESULT_OK closes the login flow; every other result code, including a
                // cancel, goes to onCancel.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    ((LoginContractPresenter) activity.getPresenter()).onClose();
                } else {
                    ((LoginContractPresenter) activity.getPresenter()).onCancel();
                }
                return;
            }
            default:
            {
                UserCommissioningActivity activity = (UserCommissioningActivity) this.target;
                Address address = (Address) result;
                // A null address leaves the presenter unchanged.
                if (address != null) {
                    ((UserCommissioningScreen.Presenter) activity.getPresenter()).setAddress(address);
                }
                return;
            }
        }
    }
}
