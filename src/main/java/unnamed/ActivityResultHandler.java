/*
 * Routes an activity result by the kind code given at construction. Kind 0 treats the target as a
 * ChooseContractorFragment and passes the result's data intent and result code to its presenter's
 * startActivityForResult. Every other kind treats the target as a DeviceCommissioningActivity and
 * calls onCancel on its presenter.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public final int kind;
    public final Object target;

    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                ChooseContractorFragment fragment = (ChooseContractorFragment) target;
                ActivityResult result = (ActivityResult) value;
                // getClass() only throws NullPointerException early when the result is null,
                // before its fields are read.
                result.getClass();
                ((ScreenView) fragment.getPresenter()).startActivityForResult(result.getData(), result.getResultCode());
                break;
            }
            // Any non-zero kind lands here, so a target of another type fails this cast with
            // ClassCastException.
            default: {
                DeviceCommissioningActivity activity = (DeviceCommissioningActivity) target;
                ActivityResult result = (ActivityResult) value;
                result.getClass();
                ((CommissioningView2) activity.getPresenter()).onCancel();
                break;
            }
        }
    }
}
