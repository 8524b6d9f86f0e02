/*
 * Backs the account management screen, whose state is a plain ViewState with no intents. Its
 * reloadData records an analytics event and then opens the delete-account fragment in the current
 * host activity if that host is one of the two supported activity types; dismiss closes the screen
 * through the navigator.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteFragment;

public final class AccountManageViewModel extends StateViewModel<ViewState> implements Dismissable {
    public final NavigationManager navigator;

    public AccountManageViewModel(ViewState screenState, NavigationManager navigator) {
        super(screenState, ViewIntent.NoopIntent.INSTANCE);
        this.navigator = navigator;
    }

    @Override
    public final void reloadData() {
        // The event is recorded before the activity check, so it is tracked even when navigation
        // fails and only a failure is logged.
        AnalyticsTracker.trackNamed("account_manage_action", "delete_account_clicked");
        // Uses getCurrentActivity, unlike the getActivity calls in the account edit view model.
        Activity activity = this.navigator.activityProvider.getCurrentActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).replaceFragment(AccountManageDeleteFragment.factory.newFragment(), "AccountManageDeleteFragment");
        } else if (activity instanceof InstallationCommissioningActivity) {
            ((InstallationCommissioningActivity) activity).replaceFragment(AccountManageDeleteFragment.factory.newFragment(), "AccountManageDeleteFragment");
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final void dismiss() {
        this.navigator.dismissScreen();
    }
}
