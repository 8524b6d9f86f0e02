/*
 * Routes software-update navigation requests to whichever activity the navigation manager's
 * activity provider reports as current. In the main activity a request becomes a fragment change
 * identified by tag. During location commissioning it becomes a CONTINUE action on that activity's
 * presenter or, for the agreement, a direct call on the activity. Any other activity only logs a
 * navigation failure. continueCommissioning ignores the current activity, uses the injected
 * presenter, and dismisses the screen when none was given.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.location.impl.LocationCommissioningActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;

public final class CommissioningNavigator {
    /**
     * May be null; continueCommissioning checks it before use.
     */
    public final LocationCommissioningPresenter presenter;
    public final NavigationManager navigator;

    // Reading the logger makes sure NavigationManager is initialized
    static {
        TaggedLogger logger = NavigationManager.logger;
    }

    public CommissioningNavigator(LocationCommissioningPresenter locationCommissioningContract$Presenter, NavigationManager navigationManager) {
        this.presenter = locationCommissioningContract$Presenter;
        this.navigator = navigationManager;
    }

    public final void openSoftwareUpdates() {
        CurrentActivityProvider currentActivityProvider = this.navigator.activityProvider;
        Activity currentActivity = currentActivityProvider.getCurrentActivity();
        if (currentActivity instanceof MainActivity) {
            // popBackStack with flag 0 removes the entries above the one named
            // SoftwareUpdatesFragment and leaves that entry on top, so the existing screen is
            // returned to rather than added again.
            Activity currentActivity2 = currentActivityProvider.getCurrentActivity();
            ((MainActivity) currentActivity2).getSupportFragmentManager().popBackStack("SoftwareUpdatesFragment", 0);
            return;
        }
        // Here the request advances the commissioning flow through the presenter's CONTINUE action
        // instead of showing a screen.
        if (currentActivity instanceof LocationCommissioningActivity) {
            Activity currentActivity3 = currentActivityProvider.getCurrentActivity();
            ((LocationCommissioningPresenter) ((LocationCommissioningActivity) currentActivity3).getPresenter()).performAction2(LocationCommissioningPresenter.Action.CONTINUE);
            return;
        }
        // Also reached when there is no current activity, since instanceof is false for null.
        NavigationManager.logNavigationFailure();
    }

    public final void continueCommissioning() {
        AddressCommissioningPresenter addressCommissioningPresenter = this.presenter;
        // The field is typed as the location presenter but called through the address presenter
        // type, which compiles only because the location presenter type is a subtype of it.
        if (addressCommissioningPresenter != null) {
            addressCommissioningPresenter.proceed();
            return;
        }
        // Without a presenter the current screen is dismissed instead.
        this.navigator.dismissScreenAndReturn();
    }

    public final void openSoftwareUpdateNotifications() {
        CurrentActivityProvider currentActivityProvider = this.navigator.activityProvider;
        Activity currentActivity = currentActivityProvider.getCurrentActivity();
        if (currentActivity instanceof MainActivity) {
            // Unlike openSoftwareUpdates, this passes a new preferences fragment and its tag to
            // replaceFragment instead of popping the back stack.
            Activity currentActivity2 = currentActivityProvider.getCurrentActivity();
            ((MainActivity) currentActivity2).replaceFragment(com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreferenceFragment.Companion.newInstance(), "SoftwareUpdatesNotificationPreferenceFragment");
            return;
        }
        // Same CONTINUE fallback as openSoftwareUpdates, so during commissioning both requests
        // behave alike.
        if (currentActivity instanceof LocationCommissioningActivity) {
            Activity currentActivity3 = currentActivityProvider.getCurrentActivity();
            ((LocationCommissioningPresenter) ((LocationCommissioningActivity) currentActivity3).getPresenter()).performAction2(LocationCommissioningPresenter.Action.CONTINUE);
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    /**
     * Opens the agreement step for the chosen software-update mode (SoftwareUpdatesXotaModeViewModel's
     * showDocument), in the main activity as openSoftwareUpdateNotifications does, and during location
     * commissioning through the activity's showSoftwareUpdatesAgreement.
     */
    public final void openSoftwareUpdatesAgreement(com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement.SoftwareUpdatesAgreementArguments arguments) {
        CurrentActivityProvider currentActivityProvider = this.navigator.activityProvider;
        Activity currentActivity = currentActivityProvider.getCurrentActivity();
        if (currentActivity instanceof MainActivity) {
            ((MainActivity) currentActivity).replaceFragment(com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementFragment.Companion.newFragmentWithArgument(arguments), "SoftwareUpdatesAgreementFragment");
            return;
        }
        // Unlike the other two requests, the arguments go straight to the activity rather than
        // through a presenter action.
        if (currentActivity instanceof LocationCommissioningActivity) {
            ((LocationCommissioningActivity) currentActivity).showSoftwareUpdatesAgreement(arguments);
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
