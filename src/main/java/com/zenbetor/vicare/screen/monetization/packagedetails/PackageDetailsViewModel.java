/*
 * Runs the package details screen for one MonetizationPlan as an MVI view model. It keeps a
 * PackageDetails.ScreenState in the base class's stateProcessor and answers the view's
 * PackageDetailsCallbacks. Most callbacks combine up to three steps: log an analytics event named
 * package_details_<plan key>_action, emit a changed copy of the state while holding the lock on
 * this object, and hand off to NavigationManager. Starting the screen registers a plan refresh.
 * Attaching an installation subscribes to live system notifications and to filtered
 * MonetizationManager states inside the attachedInstallation scope. SwitchMaps turns enum ordinals
 * into the small case numbers the switch statements use.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails;
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.liveupdate.MonetizationCacheInvalidator;
import com.zenbetor.viconnect.logic.liveupdate.SystemNotificationEvent;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.collections.EmptyList;

import unnamed.BaseMviViewModel;
import unnamed.ErrorReporter;
import unnamed.DeferredTask;
import unnamed.FeatureFlags2;
import unnamed.KeyframeList;
import unnamed.LambdaDispatcher10;
import unnamed.LifecycleAction;
import unnamed.DispatchThunk;
import unnamed.MonetizationFeatureNavigator;
import unnamed.MonetizationKeys;
import unnamed.MultiActionFunction2;
import unnamed.MultiCaseLambda2;
import unnamed.NavigationManager;
import unnamed.ScreenCallback;
import unnamed.PopupNotificationRepository;
import unnamed.StateCallback;
import unnamed.StatePredicateFunction;
import unnamed.StringFormatUtilsKt;
import unnamed.SubscriptionAction;
import unnamed.SwitchedFunction1;
import unnamed.UserRepository2;
import unnamed.ValueCallback2;
import unnamed.ViewModelActionHandler2;
import unnamed.ViewParentAccess;
import unnamed.DisposableScope;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Each state change reads the current view state and pushes a copy into stateProcessor. That
 * read-then-emit pair always runs inside synchronized (this), so two handlers cannot read the same
 * old state and overwrite each other's change. Navigation-only handlers skip the lock because they
 * do not touch the state.
 */
public final class PackageDetailsViewModel
        extends BaseMviViewModel<PackageDetails.ScreenState>
        implements PackageDetailsCallbacks {

    /**
     * This is the plan the screen was opened for, not the PlanViewModel in the screen state. Every
     * analytics key is built from it through MonetizationKeys.planToKey. It also picks the FAQ
     * link and is the target of openPurchase and checkForPurchaseOutsideOfAppAndAcknowledge.
     */
    public final MonetizationPlan plan;
    public final KeyframeList router;
    public final NavigationManager navigator;
    public final MonetizationLocator locator;
    public final MonetizationFeatureNavigator featureNavigator;
    /**
     * This manager is used for three things: its stateSubject is observed while an installation is
     * attached, it answers the paid-subscription query, and it is called to acknowledge purchases
     * and to ensureReady before opening a subscription link.
     */
    public final MonetizationManager monetizationManager;
    public final UserRepository2 userProvider;
    /**
     * Only its systemNotifications stream is read, in onInstallationAttached.
     */
    public final MonetizationCacheInvalidator liveUpdates;
    public final PopupNotificationRepository eventBus;
    public final FeatureFlags2 featureFlags;

    /**
     * All collaborators are stored in final fields, so the plan and the services stay fixed for
     * the whole life of the view model. Only the screen state changes over time.
     */
    public PackageDetailsViewModel(
            ViewIntent.ValueIntent intentBundle,
            InstallationModelManager installationModelManager,
            boolean isBackNavigation,
            MonetizationPlan plan,
            KeyframeList router,
            NavigationManager navigator,
            MonetizationLocator locator,
            MonetizationFeatureNavigator featureNavigator,
            MonetizationManager monetizationManager,
            UserRepository2 userProvider,
            MonetizationCacheInvalidator liveUpdates,
            PopupNotificationRepository eventBus,
            FeatureFlags2 featureFlags,
            ConnectionManager connectionManager
    ) {
        // The seed state passes true as the first value and isBackNavigation as the second. It
        // passes EmptyList.INSTANCE as the fourth, so the list starts empty rather than null, and
        // the constructor's plan as the eighth. Every other slot starts as false or null until a
        // stream or callback fills it.
        super(
                new PackageDetails.ScreenState(
                        true,
                        isBackNavigation,
                        null,
                        EmptyList.INSTANCE,
                        false,
                        false,
                        null,
                        plan,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null
                ),
                intentBundle,
                installationModelManager,
                connectionManager
        );
        // Java requires the super call first, so these fields are only assigned after the base
        // class has received the initial state and the intent, installation and connection
        // arguments.
        this.plan = plan;
        this.router = router;
        this.navigator = navigator;
        this.locator = locator;
        this.featureNavigator = featureNavigator;
        this.monetizationManager = monetizationManager;
        this.userProvider = userProvider;
        this.liveUpdates = liveUpdates;
        this.eventBus = eventBus;
        this.featureFlags = featureFlags;
    }

    /**
     * Logs dynamic_assistant_savings_activation as the action and then opens savings activation.
     * For example, if planToKey returned k, the event would be named package_details_k_action.
     */
    @Override
    public final void navigateUp() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "dynamic_assistant_savings_activation"
        );
        navigator.openSavingsActivation();
    }

    /**
     * The order matters: super.onStart2 runs first, then the LifecycleAction is registered, and
     * refreshPlan is called last. Both the LifecycleAction and the refresh go through
     * addOnStopDisposable.
     */
    @Override
    public final void onStart2() {
        super.onStart2();
        addOnStopDisposable(new LifecycleAction(this, 22));
        refreshPlan();
    }

    /**
     * Both subscriptions go into attachedInstallation, not the stop disposables, so they are tied
     * to the attached installation rather than the start/stop cycle. Attaching again adds a
     * further pair of subscriptions to that scope.
     */
    @Override
    public final void onInstallationAttached(GatewayModel gatewayId) {
        super.onInstallationAttached(gatewayId);

        // hide() wraps the stream, so the subscriber only gets an Observable and cannot cast it
        // back to the subject that emits it. The completion lambda returns Unit and does nothing,
        // so only items and errors are handled.
        Observable<SystemNotificationEvent> systemNotificationsHide = liveUpdates.systemNotifications.hide();
        Disposable collectedDisposable1 = SubscribersKt.subscribeBy(
                systemNotificationsHide, new SwitchedFunction1(this, 25), () -> kotlin.Unit.INSTANCE, new ScreenCallback(this, 28)
        );
        DisposableScope disposables = this.attachedInstallation;
        disposables.add(collectedDisposable1);

        // States from the manager pass through the StatePredicateFunction filter before reaching
        // the handler. States it rejects never reach this view model.
        Observable hideStates = monetizationManager.stateSubject.hide();
        StatePredicateFunction predicateFunction = new StatePredicateFunction(this, 23);
        Observable filteredStates = hideStates.filter(new DeferredTask(predicateFunction, 8));
        disposables.add(SubscribersKt.subscribeBy(
                filteredStates, new MultiActionFunction2(this, 23), () -> kotlin.Unit.INSTANCE, new StateCallback(this, 26)
        ));
    }

    /**
     * planSwitchMap turns the plan ordinal into a case number. For example, DynamicAssistantBasic
     * maps to 3 and gets the dynamic assistant FAQ link. Any plan without an entry reads 0 and
     * gets the general faq_link. The result opens in a web view titled from
     * screen_smartcomfort_unlocked_faq, and faq_clicked is logged first.
     */
    @Override
    public final void onBottomModalDismissed() {
        int idx = SwitchMaps.planSwitchMap[plan.ordinal()];
        String faqUrl = switch (idx) {
            case 1 -> locator.getString(R.string.faq_link_savings_assistant);
            case 2, 3 -> locator.getString(R.string.faq_link_dynamic_assistant);
            default -> locator.getString(R.string.faq_link);
        };

        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "faq_clicked"
        );

        WebViewData webViewData = new WebViewData(
                locator.getString(R.string.screen_smartcomfort_unlocked_faq),
                faqUrl, true, null);
        navigator.openWebView(webViewData);
    }

    /**
     * No analytics is logged here. The copy passes the same arguments, including the trailing
     * 8191, as onSavingsOverviewEntryPointClicked, onBundleCancellation2Clicked and
     * onGenericErrorDismissed, so all four leave the state the same way.
     */
    @Override
    public final void onToggleUnsupportedSection() {
        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            subject.onNext(PackageDetails.ScreenState.copy(
                    (PackageDetails.ScreenState) getViewState(),
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    8191
            ));
        }
    }

    /**
     * Logs savings_overview_entry_clicked and opens the redesigned savings overview with the
     * last-year preset range, built with true.
     */
    @Override
    public final void onCtaClicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "savings_overview_entry_clicked"
        );
        SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange.LastYear timeRange =
                new SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange.LastYear(true);
        navigator.openSavingsOverviewRedesigned(timeRange);
    }

    /**
     * Keeps components one through thirteen of the current state and replaces only the fourteenth,
     * the dialog to show, with BUNDLE_CANCELLATION_2. No analytics event is recorded.
     */
    @Override
    public final void onManageSubscriptionClicked() {
        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            subject.onNext(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).copy(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component1(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component2(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component3(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component4(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component5(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component6(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component7(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component8(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component9(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component10(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component11(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component12(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component13(), PackageDetails.DialogToShow.BUNDLE_CANCELLATION_2));
        }
    }

    /**
     * Logs end_free_period_clicked and then sets the dialog slot to BUNDLE_CANCELLATION_1, keeping
     * all other components.
     */
    @Override
    public final void onRedeemCodeClicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "end_free_period_clicked"
        );

        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            subject.onNext(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).copy(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component1(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component2(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component3(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component4(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component5(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component6(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component7(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component8(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component9(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component10(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component11(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component12(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component13(), PackageDetails.DialogToShow.BUNDLE_CANCELLATION_1));
        }
    }

    /**
     * Can be called again at any time. Each call registers one more DispatchThunk through
     * addOnStopDisposable, the same way onStart2 does.
     */
    public final void refreshPlan() {
        addOnStopDisposable(new DispatchThunk(this, 19));
    }

    /**
     * Opens the help center directly, with no analytics and no state change.
     */
    @Override
    public final void onFaqClicked() {
        navigator.openHelpCenter();
    }

    /**
     * The analytics event is always logged, with the action named feature_ plus the feature key.
     * Details are only loaded when isNavigableFeature accepts the feature; for any other feature
     * the click does nothing further.
     */
    @Override
    public final void onFeatureClicked(MonetizationFeature feature) {
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", MonetizationKeys.planToKey(plan)),
                StringFormatUtilsKt.formatSafely("feature_%s", MonetizationKeys.featureToKey(feature))
        );

        MonetizationFeatureNavigator navigatorForFeature = featureNavigator;
        if (MonetizationFeatureNavigator.isNavigableFeature(feature)) {
            Disposable disposable = SubscribersKt.subscribeBy(
                    navigatorForFeature.loadFeatureDetails(feature, plan),
                    new MultiCaseLambda2(this, 2),
                    new ViewModelActionHandler2(this, 0)
            );
            // If stopDisposables refuses the new subscription with IllegalStateException, it is
            // disposed right away and the error is logged. Without this, the load would keep
            // running with nothing to dispose it.
            try {
                stopDisposables.add(disposable);
            } catch (IllegalStateException exception) {
                // The disposable could not be registered, so release it right away
                disposable.dispose();
                logger.error("Error while adding disposable to onStopDisposables, disposing immediately.", exception);
            }
        }
    }

    /**
     * Logs feedback_clicked and then calls resetMainActivityState on the navigator.
     */
    @Override
    public final void onFeedbackClicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "feedback_clicked"
        );
        navigator.resetMainActivityState();
    }

    /**
     * Logs learn_more_clicked and sets the tenth component to true, keeping the rest.
     * onCancelBundleSubscriptionClicked reads getShowLearnMoreBottomSheet and writes false back
     * into that same tenth slot.
     */
    @Override
    public final void onSupportClicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "learn_more_clicked"
        );
        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            subject.onNext(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).copy(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component1(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component2(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component3(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component4(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component5(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component6(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component7(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component8(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component9(), true, ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component11(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component12(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component13(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component14()));
        }
    }

    /**
     * Replaces only the dialog slot with BUNDLE_CANCELLATION_3. No analytics event is recorded.
     */
    @Override
    public final void onPurchaseAcknowledgementConfirmed() {
        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            subject.onNext(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).copy(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component1(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component2(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component3(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component4(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component5(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component6(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component7(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component8(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component9(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component10(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component11(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component12(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component13(), PackageDetails.DialogToShow.BUNDLE_CANCELLATION_3));
        }
    }

    /**
     * After logging reactivate_subscription_clicked, the button decides the branch. ForCancelled
     * and ForGracePeriod go to onSoftwareUpdateRequiredSettingsClicked, which logs
     * manage_subscription_clicked as a second event. ForRelatedPlanTransfer opens that button's
     * own plan. ForBundleToSubscriptionTransfer opens the purchase flow for this screen's plan.
     * Any other button reaches ErrorReporter.fail().
     */
    @Override
    public final void onReactivateClicked(PackageDetails.ReactivateButton button) {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "reactivate_subscription_clicked"
        );

        PackageDetails.ReactivateButton.ForCancelled forCancelled =
                PackageDetails.ReactivateButton.ForCancelled.INSTANCE;
        PackageDetails.ReactivateButton.ForGracePeriod forGracePeriod =
                PackageDetails.ReactivateButton.ForGracePeriod.INSTANCE;

        // The singleton buttons are matched with equals and checked before the instanceof test.
        // ForRelatedPlanTransfer carries its own plan, so it is the only case that needs a cast.
        if (!button.equals(forCancelled) && !button.equals(forGracePeriod)) {
            if (button instanceof PackageDetails.ReactivateButton.ForRelatedPlanTransfer) {
                PackageDetails.ReactivateButton.ForRelatedPlanTransfer btn = (PackageDetails.ReactivateButton.ForRelatedPlanTransfer) button;
                navigator.openPackageDetails(btn.getPlan());
                return;
            }

            PackageDetails.ReactivateButton.ForBundleToSubscriptionTransfer bundleTransfer =
                    PackageDetails.ReactivateButton.ForBundleToSubscriptionTransfer.INSTANCE;
            if (button.equals(bundleTransfer)) {
                navigator.openPurchase(plan);
                return;
            }

            ErrorReporter.fail();
            return;
        }

        onSoftwareUpdateRequiredSettingsClicked();
    }

    /**
     * Closes the screen without logging and without changing state.
     */
    @Override
    public final void onPurchaseAcknowledgementCancelled() {
        navigator.closeScreen();
    }

    /**
     * Emits the same copy as onToggleUnsupportedSection and records no analytics.
     */
    @Override
    public final void onSavingsOverviewEntryPointClicked() {
        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            subject.onNext(PackageDetails.ScreenState.copy(
                    (PackageDetails.ScreenState) getViewState(),
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    8191
            ));
        }
    }

    /**
     * The new value is the inverse of getUnsupportedFeaturesVisible. It is computed before the
     * lock, put into the toggle_unsupported_features_%s event, and written into the sixth
     * component. For example, a current value of false produces newState true, and the sixth slot
     * becomes true.
     */
    @Override
    public final void onDynamicInsightsEntryPointClicked() {
        boolean newState = !((PackageDetails.ScreenState) getViewState()).getUnsupportedFeaturesVisible();
        String key = MonetizationKeys.planToKey(plan);

        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                StringFormatUtilsKt.formatSafely("toggle_unsupported_features_%s", newState)
        );

        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            subject.onNext(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).copy(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component1(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component2(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component3(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component4(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component5(), newState, ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component7(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component8(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component9(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component10(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component11(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component12(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component13(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component14()));
        }
    }

    /**
     * Logs redeem_code_clicked and then opens the Play Store redeem flow.
     */
    @Override
    public final void onLearnMoreClicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "redeem_code_clicked"
        );
        navigator.openPlayStoreRedeem();
    }

    /**
     * The order is: log purchase_ack_confirmed, ask the manager to check for and acknowledge an
     * outside purchase of this plan, then emit the state. The emitted copy uses trailing value
     * 16319, the same as onBundleCancellationConfirmed.
     */
    @Override
    public final void onSavingsActivationCardClicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "purchase_ack_confirmed"
        );

        monetizationManager.checkForPurchaseOutsideOfAppAndAcknowledge(plan);

        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            subject.onNext(PackageDetails.ScreenState.copy(
                    (PackageDetails.ScreenState) getViewState(),
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    16319
            ));
        }
    }

    /**
     * Navigation runs before the analytics event in every case. Each case builds the event key
     * from this screen's plan, even when it opens DynamicAssistantPro.
     */
    @Override
    public final void onWarningCardCtaClicked(PackageDetails.DataSection.MessageCard.ActionType action) {
        // This switch uses the raw ordinal, not actionTypeSwitchMap. Reordering or inserting
        // ActionType constants therefore changes which navigation runs: ordinal 0 opens tariffs, 1
        // opens energy management, 2 opens DynamicAssistantPro details, and any other value
        // reaches ErrorReporter.fail().
        int idx = action.ordinal();
        switch (idx) {
            case 0:
                navigator.openTariffsAlternate();
                AnalyticsTracker.trackNamed(
                        StringFormatUtilsKt.formatSafely("package_details_%s_action", MonetizationKeys.planToKey(plan)),
                        "warning_setup_tariff_clicked"
                );
                break;
            case 1:
                navigator.openEnergyManagement();
                AnalyticsTracker.trackNamed(
                        StringFormatUtilsKt.formatSafely("package_details_%s_action", MonetizationKeys.planToKey(plan)),
                        "warning_tariff_data_disabled_clicked"
                );
                break;
            case 2:
                navigator.openPackageDetails(MonetizationPlan.DynamicAssistantPro);
                AnalyticsTracker.trackNamed(
                        StringFormatUtilsKt.formatSafely("package_details_%s_action", MonetizationKeys.planToKey(plan)),
                        "switch_plan_note_clicked"
                );
                break;
            default:
                ErrorReporter.fail();
        }
    }

    /**
     * Does nothing unless getShowLearnMoreBottomSheet is true. Repeated calls therefore log
     * learn_more_dismissed at most once per time the flag is set.
     */
    @Override
    public final void onCancelBundleSubscriptionClicked() {
        if (!((PackageDetails.ScreenState) getViewState()).getShowLearnMoreBottomSheet()) {
            return;
        }

        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "learn_more_dismissed"
        );

        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            PackageDetails.ScreenState newState = ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).copy(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component1(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component2(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component3(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component4(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component5(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component6(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component7(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component8(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component9(), false, ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component11(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component12(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component13(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component14());
            subject.onNext(newState);
        }
    }

    /**
     * The state is emitted before the guards below. If the screen has no PlanViewModel, or the
     * plan has no cancellable bundle id, the emitted state stays as it is and no request is
     * registered. Unlike the 8191 handlers, this copy passes true as its first value and 8190 as
     * the trailing value.
     */
    @Override
    public final void onBundleCancellation1Clicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "end_free_period_confirmed"
        );

        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            PackageDetails.ScreenState newState = PackageDetails.ScreenState.copy(
                    (PackageDetails.ScreenState) getViewState(),
                    true,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    8190
            );
            subject.onNext(newState);
        }

        // This local plan is the PlanViewModel read from the screen state, and it shadows the
        // MonetizationPlan field within this method.
        PlanViewModel plan = ((PackageDetails.ScreenState) getViewState()).getPlan();
        if (plan == null) {
            return;
        }

        String canCancelId = plan.getCanCancelBundleSubscriptionWithId();
        if (canCancelId == null) {
            return;
        }

        // The bundle id found above is passed to SubscriptionAction, which is registered through
        // addOnStopDisposable.
        addOnStopDisposable(new SubscriptionAction(8, this, canCancelId));
    }

    /**
     * Emits the shared 8191 copy first and only then opens software updates, so the state has
     * changed before the navigation call.
     */
    @Override
    public final void onBundleCancellation2Clicked() {
        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            PackageDetails.ScreenState newState = PackageDetails.ScreenState.copy(
                    (PackageDetails.ScreenState) getViewState(),
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    8191
            );
            subject.onNext(newState);
        }
        navigator.openSoftwareUpdates();
    }

    /**
     * Logs dynamic_assistant_insights_entry and then opens the dynamic assistant insights screen.
     */
    @Override
    public final void onBundleCancellationDismissed() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "dynamic_assistant_insights_entry"
        );
        navigator.openDynamicAssistantInsights();
    }

    /**
     * Logs purchase_ack_cancelled and emits the 16319 copy. Unlike onSavingsActivationCardClicked,
     * it does not call the monetization manager.
     */
    @Override
    public final void onBundleCancellationConfirmed() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "purchase_ack_cancelled"
        );
        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            PackageDetails.ScreenState newState = PackageDetails.ScreenState.copy(
                    (PackageDetails.ScreenState) getViewState(),
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    16319
            );
            subject.onNext(newState);
        }
    }

    /**
     * Logs cta_clicked and then branches. If the state reports a feature that needs a firmware
     * update, only the SOFTWARE_UPDATE_REQUIRED dialog is set and the method returns. Otherwise it
     * subscribes to the SavingAssistant paid-subscription check merged with the current user.
     */
    @Override
    public final void onSoftwareUpdateRequiredLaterClicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "cta_clicked"
        );
        if (((PackageDetails.ScreenState) getViewState()).getHasFirmwareUpdateNeededFeature()) {
            synchronized (this) {
                BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
                PackageDetails.ScreenState currentState = getViewState();
                PackageDetails.ScreenState newState = ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).copy(((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component1(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component2(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component3(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component4(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component5(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component6(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component7(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component8(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component9(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component10(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component11(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component12(), ((PackageDetails.ScreenState) ((PackageDetails.ScreenState) getViewState())).component13(), PackageDetails.DialogToShow.SOFTWARE_UPDATE_REQUIRED);
                subject.onNext(newState);
            }
            return;
        }

        // The two sources are combined with ViewParentAccess.mergeTwo before a single subscriber
        // handles them. The result goes to LambdaDispatcher10 and errors go to ValueCallback2.
        Disposable disposable = SubscribersKt.subscribeBy(
                ViewParentAccess.mergeTwo(
                        monetizationManager.hasPaidSubscription(MonetizationPlan.SavingAssistant),
                        userProvider.getUser()
                ),
                new LambdaDispatcher10(this, 10),
                new ValueCallback2(this, 29)
        );
        // Same rule as in onFeatureClicked: a subscription that cannot be registered is disposed
        // immediately, so it does not outlive the screen.
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException exception) {
            // The disposable could not be registered, so release it right away
            disposable.dispose();
            logger.error("Error while adding disposable to onStopDisposables, disposing immediately.", exception);
        }
    }

    /**
     * The manage_subscription_clicked event is logged even when nothing opens. The link only opens
     * when the state has a PlanViewModel and that plan has a last known subscription. ensureReady
     * is called on the manager before the link from that subscription is opened.
     */
    @Override
    public final void onSoftwareUpdateRequiredSettingsClicked() {
        String key = MonetizationKeys.planToKey(plan);
        AnalyticsTracker.trackNamed(
                StringFormatUtilsKt.formatSafely("package_details_%s_action", key),
                "manage_subscription_clicked"
        );

        PackageDetails.ScreenState state = (PackageDetails.ScreenState) getViewState();
        PlanViewModel plan = state.getPlan();
        if (plan != null) {
            ActiveSubscriptionViewModel activeSub = plan.getLastKnownSubscription();
            if (activeSub != null) {
                monetizationManager.ensureReady();
                navigator.openUrl(activeSub.getLink());
            }
        }
    }

    /**
     * Emits the shared 8191 copy without analytics, the same way onToggleUnsupportedSection does.
     */
    @Override
    public final void onGenericErrorDismissed() {
        synchronized (this) {
            BehaviorProcessor<PackageDetails.ScreenState> subject = stateProcessor;
            PackageDetails.ScreenState currentState = getViewState();
            PackageDetails.ScreenState newState = PackageDetails.ScreenState.copy(
                    (PackageDetails.ScreenState) getViewState(),
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    8191
            );
            subject.onNext(newState);
        }
    }

    /**
     * Copies bundle id, duration, included packages and yearly price one for one into the screen's
     * own Args type, then opens the bundles free-period screen with it.
     */
    @Override
    public final void onBundleClicked(MonetizationPackageBundleDetailsArgsFactory.Args args) {
        MonetizationPackageBundleDetails.Args args1 =
                new MonetizationPackageBundleDetails.Args(
                        args.getBundleId(),
                        args.getDuration(),
                        args.getIncludedPackages(),
                        args.getTotalYearlyPrice()
                );
        navigator.openBundlesFreePeriod(args1);
    }

    /**
     * Each table has one slot per enum constant, indexed by ordinal. Slots that are never assigned
     * stay 0, which lands in a switch's default branch. onBottomModalDismissed reads
     * planSwitchMap.
     */
    public static final class SwitchMaps {

        /**
         * Holds 1 for SETUP_TARIFF, 2 for SETTINGS and 3 for UPGRADE_PLAN. onWarningCardCtaClicked
         * switches on the raw ordinal instead of this table.
         */
        public static final int[] actionTypeSwitchMap;
        public static final int[] planSwitchMap;

        static {
            // Each assignment is wrapped in its own try, so a constant missing at runtime throws
            // NoSuchFieldError only for that slot. That slot stays 0 and the other entries are
            // still filled.
            int[] ints = new int[PackageDetails.DataSection.MessageCard.ActionType.values().length];
            try {
                ints[PackageDetails.DataSection.MessageCard.ActionType.SETUP_TARIFF.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ints[PackageDetails.DataSection.MessageCard.ActionType.SETTINGS.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ints[PackageDetails.DataSection.MessageCard.ActionType.UPGRADE_PLAN.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            actionTypeSwitchMap = ints;
            // The same array variable is reused for the plan table after the action table has been
            // stored. Here SavingAssistant gets 1, DynamicAssistantPro 2 and DynamicAssistantBasic
            // 3.
            ints = new int[MonetizationPlan.values().length];
            try {
                ints[MonetizationPlan.SavingAssistant.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ints[MonetizationPlan.DynamicAssistantPro.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ints[MonetizationPlan.DynamicAssistantBasic.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            planSwitchMap = ints;
        }
    }
}
