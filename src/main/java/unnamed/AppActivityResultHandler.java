/*
 * Handles two kinds of result for an AppActivity, chosen by caseIndex. Case 0 handles the
 * ActivityResult of an update flow. Any other index treats the activity as a MainActivity and
 * turns a TariffsActivity.Result into a navigation.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsActivity;

public final class AppActivityResultHandler implements RequestCallback {
    /**
     * 0 selects the update-flow handling. Every other value selects the tariffs-result handling
     * and requires appActivity to be a MainActivity, otherwise the cast fails.
     */
    public final int caseIndex;
    public final AppActivity appActivity;

    public AppActivityResultHandler(AppActivity appActivity, int i) {
        this.caseIndex = i;
        this.appActivity = appActivity;
    }

    @Override // unnamed.RequestCallback
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                result.getClass();
                int resultCode = result.getResultCode();
                // 0 is Activity.RESULT_CANCELED. The whole task of the router's current activity
                // is then closed with finishAffinity, and nothing happens if there is no current
                // activity.
                if (resultCode == 0) {
                    Activity activity = ((AppRouter) this.appActivity.getRouter()).activityProvider.getCurrentActivity();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                } else if (resultCode != -1) {
                    this.appActivity.getLogger().warn("Update flow failed! Result code: " + resultCode);
                    this.appActivity.handleUpdateFailure();
                }
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.appActivity;
                TariffsActivity.Result result = (TariffsActivity.Result) obj;
                int stateCode = MainActivity.DEFAULT_FLAG;
                result.getClass();
                // Canceled returns without navigating. An enum value that is not listed here is
                // reported through ErrorReporter.
                switch (result) {
                    case NavigateToDynamicAssistantDetails:
                        mainActivity.navigateTo(InstallationMainScreen.NavigationItem.DiscoveryChannel);
                        break;
                    case NavigateToNotifications:
                        mainActivity.navigateTo(InstallationMainScreen.NavigationItem.Messages);
                        break;
                    case Canceled:
                        break;
                    default:
                        ErrorReporter.throwNoWhenBranchMatched();
                        break;
                }
                return;
            }
        }
    }
}
