/*
 * Handles an activity result for the Wi-Fi setup fragment by posting follow-up work on its root
 * layout, checking the result only for null.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;

public final class WifiSetupResultHandler implements RequestCallback {
    public final WifiSetupFragment fragment;

    public WifiSetupResultHandler(WifiSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        ActivityResult activityResult2 = (ActivityResult) activityResult;
        // Posting runs the task on a later pass of the view's message queue, after this result
        // callback has returned.
        activityResult2.getClass();
        // Post the follow-up work on the root view of the binding
        ((ToolbarLayoutBinding)((BindingFragment4)this.fragment).getBinding()).rootLayout.post((Runnable)(new TaskRunnable4(this.fragment, 4)));
    }
}
