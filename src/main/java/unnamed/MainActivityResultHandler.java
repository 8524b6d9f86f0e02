/*
 * Reacts to results returned to the main activity. RESULT_OK (-1) marks a heating tip as pending
 * when the heating-time assistant tip fragment is present, and result code 2 asks the navigation
 * manager to refresh.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbetor.vicare.mobile.main.MainActivity;

public final class MainActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public MainActivityResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result2) {

        MainActivity activity = this.activity;
        int resultCode = result2.getResultCode();
        // Every other code, including RESULT_CANCELED (0), does nothing.
        if (resultCode != -1) {
            if (resultCode == 2) {
                activity.getNavigationManager().triggerRefresh();
            }
        } else if (activity.getSupportFragmentManager().findFragmentByTag("HeatingTimeAssistantTipViewFragment") != null) {
            activity.heatingTipPending = true;
        }

    }

}
