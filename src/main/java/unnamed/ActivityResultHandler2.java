package unnamed;

import androidx.activity.result.ActivityResult;

import com.zenbetor.vicare.mobile.main.MainActivity;

public final class ActivityResultHandler2 implements ValueConsumer3 {
    public final MainActivity activity;

    public ActivityResultHandler2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        activityResult.getClass();
        // clearBackStack() runs only when c is -1. Any other value is ignored, and the call's result
        // is discarded.
        if (activityResult.c == -1) {
            this.activity.clearBackStack();
        }
    }
}
