package unnamed;

import androidx.activity.result.ActivityResult;

import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity;

public final class AddressDetectionResultCallback implements ValueConsumer3 {
    public final AutomaticAddressDetectionActivity activity;

    public AddressDetectionResultCallback(AutomaticAddressDetectionActivity automaticAddressDetectionActivity) {
        this.activity = automaticAddressDetectionActivity;
    }

    @Override
    public final void accept(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int initialState = AutomaticAddressDetectionActivity.INITIAL_STATE;
        if (activityResult.c == -1) {
            ((ScreenActions3) this.activity.getPresenter()).onReset();
        } else {
            ((ScreenActions3) this.activity.getPresenter()).onRetry();
        }
    }
}
