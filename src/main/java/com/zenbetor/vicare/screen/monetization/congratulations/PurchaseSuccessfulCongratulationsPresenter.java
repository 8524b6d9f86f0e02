/*
 * Drives the screen shown after a successful purchase. onStart picks between a plain finish layout
 * and a layout that asks the user to allow notifications, and every button ends in
 * navigateAfterPurchase or a permission request. The layout depends on args and on whether
 * POST_NOTIFICATIONS is granted, which below API 33 always counts as granted. Tap handlers log one
 * tracking event for single-plan purchases and then navigate. navigateAfterPurchase either returns
 * to the installation screen's discovery channel or, when args ask for the tariff flow, swaps in
 * the tariffs-not-ready fragment inside MainActivity.
 */
package com.zenbetor.vicare.screen.monetization.congratulations;

import android.Manifest;
import android.content.res.Resources;
import android.os.Build;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulationsFragment;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import unnamed.CurrentActivityProvider;
import unnamed.MonetizationKeys;
import unnamed.NavigationManager;
import unnamed.PermissionHelper;
import unnamed.PurchaseSuccessfulCongratulationsListener;
import unnamed.ResettableState;
import unnamed.StringParameter;

public final class PurchaseSuccessfulCongratulationsPresenter extends AbstractScreenPresenter<PurchaseSuccessfulCongratulationsScreen.View> implements PurchaseSuccessfulCongratulationsListener {
    public final PurchaseSuccessfulCongratulationsScreen.Args args;
    public final PermissionHelper permissions;
    /**
     * Checked and reset by requestNotificationPermission: while it is not ready, a permission
     * request is made even when no rationale is due.
     */
    public final ResettableState permissionHelper;
    public final NavigationManager navigator;
    public final Resources resources;

    public PurchaseSuccessfulCongratulationsPresenter(PurchaseSuccessfulCongratulationsScreen.View view,
                                                      PurchaseSuccessfulCongratulationsScreen.Args args,
                                                      PermissionHelper permissions,
                                                      ResettableState permissionHelper,
                                                      NavigationManager navigator,
                                                      Resources resources) {
        super(view);
        this.args = args;
        this.permissions = permissions;
        this.permissionHelper = permissionHelper;
        this.navigator = navigator;
        this.resources = resources;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The notifications layout appears only when args require notifications and the permission
        // is missing. For example, on API 32 hasNotificationPermission returns true, so the finish
        // layout is shown even if args require notifications.
        if (!args.getNeedsToEnsureNotificationsEnabled() || hasNotificationPermission()) {
            view.setImage(
                R.drawable.ic_vicare_plus_congratulations
            );
            view.setTitle(
                R.string.subscription_started_header
            );
            String description = resources.getString(
                R.string.subscription_started_description
            );
            view.setDescription(
                description
            );
            // Passing null leaves only the primary button, so the finish layout has a single
            // action.
            view.setSecondaryButton(null);
            view.setPrimaryButton(
                R.string.common_finish,
                PurchaseSuccessfulCongratulationsScreen.View.ButtonAction.GET_STARTED
            );
        } else {
            view.setImage(
                R.drawable.ic_vicare_plus_congratulations
            );
            view.setTitle(
                R.string.subscription_started_header
            );
            // This layout uses the notifications text in place of the subscription description and
            // adds a skip button.
            view.showNotificationsDescription();
            view.setSecondaryButton(
                R.string.common_skip
            );
            view.setPrimaryButton(
                R.string.subscription_started_button_for_trial_and_pushes,
                PurchaseSuccessfulCongratulationsScreen.View.ButtonAction.ALLOW_NOTIFICATIONS
            );
        }
    }

    /**
     * Only a SinglePlan purchase yields an event name; any other purchase type, or a plan outside
     * the five listed, gives null.
     */
    @Override public String getAnalyticsEventName() {
        PurchaseSuccessfulCongratulationsScreen.PurchaseType purchasedType = args.getPurchaseType();

        if (purchasedType instanceof PurchaseSuccessfulCongratulationsScreen.PurchaseType.SinglePlan) {
            MonetizationPlan plan = ((PurchaseSuccessfulCongratulationsScreen.PurchaseType.SinglePlan) purchasedType).getPlan();

            switch (plan) {
                case SavingAssistant:
                    return "savings_assistant_subscription_started";
                case DynamicAssistantPro:
                    return "dynamic_assistant_pro_subscription_started";
                case DynamicAssistantBasic:
                    return "dynamic_assistant_basic_subscription_started";
                case Plus:
                    return "plus_subscription_started";
                case Pro:
                    return "pro_subscription_started";
                default:
                    return null;
            }
        }

        return null;
    }

    @Override public void onFinishClicked() {
        PurchaseSuccessfulCongratulationsScreen.PurchaseType purchasedType = args.getPurchaseType();

        if (purchasedType instanceof PurchaseSuccessfulCongratulationsScreen.PurchaseType.SinglePlan) {
            final MonetizationPlan plan = ((PurchaseSuccessfulCongratulationsScreen.PurchaseType.SinglePlan) purchasedType).getPlan();
            // The plan is sent as its key string from MonetizationKeys under the parameter "name".
            // Other purchase types log nothing but still navigate.
            AnalyticsTracker.trackEventWithParams("subscription_started_button_tapped", new StringParameter("name", MonetizationKeys.planToKey(plan)));
        }
        navigateAfterPurchase();
    }

    @Override public void onPrimaryButtonClicked() {
        PurchaseSuccessfulCongratulationsScreen.PurchaseType purchasedType = args.getPurchaseType();

        if (purchasedType instanceof PurchaseSuccessfulCongratulationsScreen.PurchaseType.SinglePlan) {
            final MonetizationPlan plan = ((PurchaseSuccessfulCongratulationsScreen.PurchaseType.SinglePlan) purchasedType).getPlan();
            // Logs the same event as onFinishClicked, so taps on either button are counted alike.
            AnalyticsTracker.trackEventWithParams("subscription_started_button_tapped", new StringParameter("name", MonetizationKeys.planToKey(plan)));
        }
        navigateAfterPurchase();
    }

    /**
     * The primary button's action: ALLOW_NOTIFICATIONS asks for the notification permission,
     * GET_STARTED finishes as the primary button does.
     */
    public void onCtaClicked(PurchaseSuccessfulCongratulationsScreen.View.ButtonAction action) {
        if (action == PurchaseSuccessfulCongratulationsScreen.View.ButtonAction.ALLOW_NOTIFICATIONS) {
            requestNotificationPermission();
        } else {
            onPrimaryButtonClicked();
        }
    }

    @Override public void onSkipClicked() {
        // Skipping logs no event and leaves the permission unrequested.
        navigateAfterPurchase();
    }

    @Override public void requestNotificationPermission() {
        // Below API 33 there is no runtime permission for notifications, so the flow moves
        // straight on. The same happens when the permission is already granted.
        if (Build.VERSION.SDK_INT >= 33) {
            if (permissions.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                navigateAfterPurchase();
            } else if (Build.VERSION.SDK_INT >= 33) {
                // A request is made when the system would show a rationale or the reset state is
                // not ready; otherwise the user is sent to app settings. After a request this
                // method does not navigate.
                if (permissions.shouldShowRequestRationale(Manifest.permission.POST_NOTIFICATIONS) || !permissionHelper.isReady()) {
                    permissionHelper.reset();
                    permissions.requestPermissions(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    navigator.openAppSettings();
                }
            } else {
                navigator.openAppSettings();
            }
        } else {
            navigateAfterPurchase();
        }
    }

    /**
     * Below API 33 this returns true, because POST_NOTIFICATIONS is only a runtime permission from
     * API 33 on.
     */
    private boolean hasNotificationPermission() {
        final boolean hasPermission;
        if (Build.VERSION.SDK_INT >= 33) {
            hasPermission = permissions.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            hasPermission = true;
        }
        return hasPermission;
    }


    public void navigateAfterPurchase() {
        // With no tariff flow requested, the user lands on the installation screen's discovery
        // channel item.
        if (!args.getShouldOpenTariffFlowAfterwards()) {
            navigator.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel);
        } else {
            CurrentActivityProvider activityProvider = navigator.activityProvider;

            // The tariffs-not-ready fragment can only be placed in MainActivity. Any other current
            // activity, or none, leads to a logged navigation failure, and the user stays on this
            // screen.
            if (activityProvider.getCurrentActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) activityProvider.getCurrentActivity();
                activity.replaceFragment(
                    TariffsNotReadyCongratulationsFragment.Companion.newInstance(),
                    "TariffsNotReadyCongratulationsFragment"
                );
            } else {
                NavigationManager.logNavigationFailure();
            }
        }
    }

}
