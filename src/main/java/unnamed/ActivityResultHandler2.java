package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbetor.vicare.mobile.main.MainActivity;

public final class ActivityResultHandler2 implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public ActivityResultHandler2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        activityResult.getClass();
        // clearBackStack() runs only when c is -1. Any other value is ignored, and the call's result
        // is discarded.
        if (activityResult.getResultCode() == -1) {
            this.activity.clearBackStack();
        }
    }
}
