/*
 * Hands the result of an activity started from the address-detection screen to that screen's
 * presenter. A result code of -1 leads to onReset, and any other code leads to onRetry.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity;

public final class AddressDetectionResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * The screen whose presenter gets the outcome. Only getPresenter is called on it.
     */
    public final AutomaticAddressDetectionActivity activity;

    public AddressDetectionResultCallback(AutomaticAddressDetectionActivity automaticAddressDetectionActivity) {
        this.activity = automaticAddressDetectionActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ActivityResult activityResult = (ActivityResult) result;
        int initialState = AutomaticAddressDetectionActivity.INITIAL_STATE;
        // -1 is Activity.RESULT_OK, so a successful result resets the flow. A cancelled result (0)
        // or any custom code triggers a retry.
        if (activityResult.getResultCode() == -1) {
            ((ScreenActions3) this.activity.getPresenter()).onReset();
        } else {
            ((ScreenActions3) this.activity.getPresenter()).onRetry();
        }
    }
}
