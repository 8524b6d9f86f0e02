/*
 * Drives the savings activation screen by holding an immutable ScreenState and replacing it with a
 * modified copy pushed into stateProcessor, always inside a block synchronized on this view model.
 * onStart fills the article, feedback and help center flags from resources and feature flags, then
 * subscribes to the monetization state with the subscription tied to stopDisposables. User
 * callbacks record an analytics action, update the bottom sheet or dialog fields, and hand
 * navigation to NavigationManager. Selecting sheet Four or Five while the firmware update feature
 * is set shows a software update dialog instead of the sheet. Each sheet CTA closes the sheet
 * before navigating, and one CTA runs an Rx lookup that pairs the first installation with the
 * current user.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation;

import android.app.Activity;
import android.content.res.Resources;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffsScreen;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import unnamed.NavigationManager;
import unnamed.CurrentActivityProvider;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.FlatMapFunctionAdapter;
import unnamed.LambdaDispatcher10;
import unnamed.InstallationMappers;
import unnamed.InstallationRepository;
import unnamed.LegalDocumentRepository;
import unnamed.MaybeMapperAdapter;
import unnamed.MaybeResultAdapter;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import unnamed.MonetizationErrorHandlers;
import unnamed.MonetizationManagerCompanion;
import unnamed.MonetizationStateMappers;
import unnamed.ActionHandler6;
import unnamed.SavingsActivationListener;
import unnamed.SingleMapperAdapter;
import unnamed.DeferredAction12;
import unnamed.SoftwareUpdateErrorHandlers;
import unnamed.ViewModelActionHandler2;
import unnamed.SoftwareUpdateSuccessHandlers;
import unnamed.AttachedInstallationViewModel;
import unnamed.StringUtils;
import unnamed.ZipFunctionAdapter;
import io.reactivex.Maybe;

public final class SavingsActivationViewModel extends AttachedInstallationViewModel<SavingsActivation.ScreenState>
        implements SavingsActivationListener {
    /**
     * Holds the subscription of the latest lookup started by the first CTA branch of
     * onBottomSheetCtaClick, so a repeated tap can dispose the previous one; it stays null until
     * that branch first subscribes.
     */
    public MaybeCallbackObserver softwareUpdateObserver;
    public final NavigationManager navigator;
    public final MonetizationLocator monetizationLocator;
    public final Resources resources;
    public final FeatureFlagManager featureFlagManager;
    public final InstallationRepository installationRepository;
    public final LegalDocumentRepository legalDocumentRepository;
    public final MonetizationManager monetizationManager;
    public final Session session;

    /**
     * All collaborators are stored as given; none of them is called until onStart or a user
     * callback runs.
     */
    public SavingsActivationViewModel(InstallationModelManager installationModelManager, NavigationManager navigator,
            MonetizationLocator monetizationLocator, Resources resources, FeatureFlagManager featureFlagManager,
            InstallationRepository installationRepository, LegalDocumentRepository legalDocumentRepository,
            MonetizationManager monetizationManager, Session session, ConnectionManager connectionManager) {
        // The initial state has analytics name "savings_activation_screen", all four flags false,
        // and neither a dialog nor a bottom sheet; onStart later sets three of the flags, while
        // the firmware update flag starts false.
        super(new SavingsActivation.ScreenState("savings_activation_screen", false, false, false, false, null, null),
                ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.monetizationLocator = monetizationLocator;
        this.resources = resources;
        this.featureFlagManager = featureFlagManager;
        this.installationRepository = installationRepository;
        this.legalDocumentRepository = legalDocumentRepository;
        this.monetizationManager = monetizationManager;
        this.session = session;
    }

    @Override
    public final void onStart() {
        // The base start runs first, before any state is pushed or any subscription is added to
        // stopDisposables.
        super.onStart();
        String articleUrl = resources.getString(com.zenbetor.vicare.R.string.savings_activation_article_url);
        // A blank or missing article URL makes the screen report FAQ as unsupported, because
        // hasArticle becomes the isFaqSupported field of the copied state.
        boolean hasArticle = !StringUtils.isBlank(articleUrl);
        FeatureFlagManager flags = featureFlagManager;
        boolean feedbackEnabled = flags.getBooleanValue(FeatureFlag.FeedbackFunctionFlag.INSTANCE);
        boolean helpCenterEnabled = flags.getBooleanValue(FeatureFlag.ShowHelpCenterFlag.INSTANCE);
        // Reading the current state and pushing its copy happen under one lock, so this update and
        // the other synchronized updates in this class cannot interleave and drop each other's
        // fields.
        synchronized (this) {
            BehaviorProcessor<SavingsActivation.ScreenState> processor = this.stateProcessor;
            SavingsActivation.ScreenState state = getViewState();
            // Mask 113 replaces only the article, feedback and help center flags
            processor.onNext(state.copy(state.getAnalyticsName(), hasArticle, feedbackEnabled,
                    helpCenterEnabled, state.getHasFirmwareUpdateNeededFeature(), state.getDialogToShow(), state.getBottomSheetVisible()));
        }
        MonetizationManager manager = monetizationManager;
        MonetizationManager.PlanResolver companion = MonetizationManager.PlanResolver;
        io.reactivex.Single stateSingle = manager.getMonetizationState(true);
        MonetizationStateMappers mapper = new MonetizationStateMappers(25);
        SingleMapperAdapter mapperAdapter = new SingleMapperAdapter(mapper, 11);
        // The monetization state is mapped before subscribing; errors go to
        // MonetizationErrorHandlers and results to ActionHandler6, both bound to this view model.
        io.reactivex.disposables.Disposable disposable = SubscribersKt.subscribeBy(
                new io.reactivex.internal.operators.single.SingleMap<>(stateSingle, mapperAdapter),
                new MonetizationErrorHandlers(this, 29), new ActionHandler6(this, 1));
        // If stopDisposables rejects the subscription with IllegalStateException, it is disposed
        // at once and the error is logged, so the subscription never outlives the stop cycle.
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException e) {
            disposable.dispose();
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
        }
    }

    /**
     * Opens the savings activation article in a web view titled with the FAQ string, then records
     * faq_clicked.
     */
    @Override
    public final void onFaqClick() {
        MonetizationLocator locator;
        WebViewData data = new WebViewData((locator = monetizationLocator)
                .getString(com.zenbetor.vicare.R.string.screen_smartcomfort_unlocked_faq),
                locator.getString(com.zenbetor.vicare.R.string.savings_activation_article_url), true, null);
        navigator.openWebView(data);
        AnalyticsTracker.trackUserAction("faq_clicked", AnalyticsNames.UserAction.PressButton, null);
    }

    /**
     * Used by every CTA branch of onBottomSheetCtaClick before it navigates; the dialog field is
     * left as it is.
     */
    public final void closeBottomSheet() {
        synchronized (this) {
            // Mask 63 replaces only the selected bottom sheet
            stateProcessor.onNext(getViewState().copy(getViewState().getAnalyticsName(), getViewState().isFaqSupported(), getViewState().isFeedbackSupported(), getViewState().isSupportSupported(),
                    getViewState().getHasFirmwareUpdateNeededFeature(), getViewState().getDialogToShow(), null));
        }
    }

    /**
     * Leaves the state untouched and only dismisses the screen.
     */
    @Override
    public final void onConfirm() {
        navigator.dismissScreen();
    }

    /**
     * The dialog is set and the bottom sheet cleared in a single emission, so the dialog replaces
     * any open sheet rather than stacking on it.
     */
    public final void showSoftwareUpdateRequiredDialog() {
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().getAnalyticsName(), getViewState().isFaqSupported(), getViewState().isFeedbackSupported(), getViewState().isSupportSupported(),
                    getViewState().getHasFirmwareUpdateNeededFeature(), SavingsActivation.DialogToShow.SOFTWARE_UPDATE_REQUIRED, null));
        }
    }

    @Override
    public final void onFeedbackClick() {
        navigator.resetMainActivityState();
        AnalyticsTracker.trackUserAction("feedback_clicked", AnalyticsNames.UserAction.PressButton, null);
    }

    /**
     * Also reached from the fifth CTA branch of onBottomSheetCtaClick.
     */
    @Override
    public final void onActionFiveClick() {
        navigator.openActionFiveScreen();
    }

    /**
     * Records an analytics action for the chosen sheet and then stores it as the visible sheet.
     * For example, selecting Four with the firmware update feature set shows
     * SOFTWARE_UPDATE_REQUIRED and leaves the sheet null, while selecting it with the feature
     * unset makes Four the visible sheet.
     */
    @Override
    public final void onBottomSheetSelected(SavingsActivation.BottomSheetType selectedSheet) {
        switch (selectedSheet) {
            case Help:
                AnalyticsTracker.trackUserAction(" savings_activation_help_opened", AnalyticsNames.UserAction.PressButton,
                        null);
                break;
            case One:
                AnalyticsTracker.trackUserAction("savings_activation_screen_action_1",
                        AnalyticsNames.UserAction.PressButton, null);
                break;
            case Two:
                AnalyticsTracker.trackUserAction("savings_activation_screen_action_2",
                        AnalyticsNames.UserAction.PressButton, null);
                break;
            case Three:
                AnalyticsTracker.trackUserAction("savings_activation_screen_action_3",
                        AnalyticsNames.UserAction.PressButton, null);
                break;
            case Four:
                AnalyticsTracker.trackUserAction("savings_activation_screen_action_4",
                        AnalyticsNames.UserAction.PressButton, null);
                // Returning here skips the final state update, so the sheet is not opened and the
                // dialog set by showSoftwareUpdateRequiredDialog stays in place.
                if (getViewState().getHasFirmwareUpdateNeededFeature()) {
                    showSoftwareUpdateRequiredDialog();
                    return;
                }
                break;
            case Five:
                AnalyticsTracker.trackUserAction("savings_activation_screen_action_5",
                        AnalyticsNames.UserAction.PressButton, null);
                if (getViewState().getHasFirmwareUpdateNeededFeature()) {
                    showSoftwareUpdateRequiredDialog();
                    return;
                }
                break;
            // Any constant not listed above records the same event as Help and still opens its
            // sheet.
            default:
                AnalyticsTracker.trackUserAction(" savings_activation_help_opened", AnalyticsNames.UserAction.PressButton,
                        null);
                break;
        }
        synchronized (this) {
            // The first six components are carried over unchanged, and only the seventh, the
            // visible sheet, takes the selected value.
            stateProcessor.onNext(((SavingsActivation.ScreenState) getViewState()).copy(((SavingsActivation.ScreenState) getViewState()).component1(), ((SavingsActivation.ScreenState) getViewState()).component2(), ((SavingsActivation.ScreenState) getViewState()).component3(), ((SavingsActivation.ScreenState) getViewState()).component4(), ((SavingsActivation.ScreenState) getViewState()).component5(), ((SavingsActivation.ScreenState) getViewState()).component6(), selectedSheet));
        }
    }

    /**
     * The dialog is cleared before the software updates screen opens, so the dialog is gone once
     * the user returns; the bottom sheet is kept.
     */
    @Override
    public final void onBack() {
        synchronized (this) {
            // Mask 95 clears only the dialog to show
            stateProcessor.onNext(getViewState().copy(getViewState().getAnalyticsName(), getViewState().isFaqSupported(), getViewState().isFeedbackSupported(), getViewState().isSupportSupported(),
                    getViewState().getHasFirmwareUpdateNeededFeature(), null, getViewState().getBottomSheetVisible()));
        }
        navigator.openSoftwareUpdates();
    }

    @Override
    public final void onBottomSheetCtaClick(SavingsActivation.BottomSheetType selectedSheet) {
        // This branches on the ordinal, so each case number depends on the declaration order of
        // SavingsActivation.BottomSheetType. Reordering its constants sends the CTAs to different
        // branches. Each branch closes the sheet before navigating.
        int ordinal = selectedSheet.ordinal();
        NavigationManager screenNavigator = navigator;
        switch (ordinal) {
            // Opens the savings activation article in a web view titled with the savings
            // activation title string.
            case 5:
                {
                    AnalyticsTracker.trackUserAction(" savings_activation_bottom_sheet_cta",
                            AnalyticsNames.UserAction.PressButton, null);
                    closeBottomSheet();
                    MonetizationLocator locator;
                    screenNavigator.openWebView(new WebViewData((locator = monetizationLocator)
                            .getString(com.zenbetor.vicare.R.string.savings_activation_title),
                            locator.getString(com.zenbetor.vicare.R.string.savings_activation_article_url), true, null));
                    return;
                }
            case 0:
                {
                    AnalyticsTracker.trackUserAction("savings_activation_screen_action_1_cta",
                            AnalyticsNames.UserAction.PressButton, null);
                    closeBottomSheet();
                    // With NewXOtaUpdateFlag on, the user goes straight to the software updates
                    // screen and no lookup runs.
                    if (featureFlagManager.getBooleanValue(FeatureFlag.NewXOtaUpdateFlag.INSTANCE)) {
                        screenNavigator.openSoftwareUpdates();
                        return;
                    }
                    // Drop a lookup that is still running before starting a new one
                    MaybeCallbackObserver observer = softwareUpdateObserver;
                    if (observer != null) {
                        DisposableHelper.dispose(observer);
                    }
                    InstallationRepository repository = installationRepository;
                    // firstElement takes only the first installation and completes; if the stream
                    // ends empty, the Maybe is empty and so is the zip below.
                    Maybe installation = repository.observeInstallation().firstElement();
                    InstallationMappers mapper = new InstallationMappers(2);
                    MaybeMapperAdapter mapperAdapter = new MaybeMapperAdapter(mapper, 17);
                    io.reactivex.internal.operators.maybe.MaybeMap mapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(
                            installation, mapperAdapter);
                    LambdaDispatcher10 lookups = new LambdaDispatcher10(this, 15);
                    FlatMapFunctionAdapter lookupAdapter = new FlatMapFunctionAdapter(lookups, 21);
                    // Each mapped installation is flattened into the lookup built by
                    // LambdaDispatcher10, which yields at most one value.
                    MaybeFlatten flatten = new MaybeFlatten<>(mapped, lookupAdapter);
                    Maybe currentUser = repository.getCurrentUser().toMaybe();
                    NavigateToOldSoftwareUpdatePair zipper = NavigateToOldSoftwareUpdatePair.Companion.getINSTANCE();
                    // Maybe.zip waits for both sources and produces nothing if either one is
                    // empty; NavigateToOldSoftwareUpdatePair's shared instance combines the two
                    // values.
                    MaybeZipArray zipped = Maybe.zip(flatten, currentUser, new ZipFunctionAdapter(1, zipper));
                    ViewModelActionHandler2 navigations = new ViewModelActionHandler2(this, 5);
                    MaybeResultAdapter resultAdapter = new MaybeResultAdapter(navigations, 15);
                    // Pairs rejected by the filter produce no navigation; errors, completion and
                    // success each go to their own handler bound to this view model.
                    MaybeCallbackObserver newObserver = SubscribersKt.subscribeBy(
                            new MaybeFilter<>(zipped, resultAdapter), new SoftwareUpdateErrorHandlers(this, 3),
                            new DeferredAction12(this, 0), new SoftwareUpdateSuccessHandlers(this, 3));
                    // Stored before it is added to stopDisposables, so the next tap can dispose it
                    // even if it is still running.
                    softwareUpdateObserver = newObserver;
                    // If adding fails with IllegalStateException, the new subscription is disposed
                    // and the error is logged, while the field still refers to it.
                    try {
                        stopDisposables.add(newObserver);
                        return;
                    } catch (IllegalStateException e) {
                        DisposableHelper.dispose(newObserver);
                        log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                        return;
                    }
                }
            case 1:
                {
                    AnalyticsTracker.trackUserAction("savings_activation_screen_action_2_cta",
                            AnalyticsNames.UserAction.PressButton, null);
                    closeBottomSheet();
                    // The smart meter URL comes from resources and is handed to openUrl rather
                    // than an in-app web view.
                    String smartMeterUrl = resources
                            .getString(com.zenbetor.vicare.R.string.savings_activation_smart_meter_url);
                    screenNavigator.openUrl(smartMeterUrl);
                    return;
                }
            case 2:
                {
                    AnalyticsTracker.trackUserAction("savings_activation_screen_action_3_cta",
                            AnalyticsNames.UserAction.PressButton, null);
                    closeBottomSheet();
                    CurrentActivityProvider activityProvider = screenNavigator.activityProvider;
                    // The tariffs fragment can only be shown inside MainActivity; any other
                    // current activity just logs a navigation failure, and the sheet is already
                    // closed by then.
                    if (activityProvider.getCurrentActivity() instanceof MainActivity) {
                        Activity activity = activityProvider.getCurrentActivity();
                        ((MainActivity) activity).replaceFragment(SmartElectricityTariffsScreen.composableLambda.create(),
                                "SmartElectricityTariffsFragment");
                        return;
                    }
                    NavigationManager.logNavigationFailure();
                    return;
                }
            case 3:
                AnalyticsTracker.trackUserAction("savings_activation_screen_action_4_cta",
                        AnalyticsNames.UserAction.PressButton, null);
                closeBottomSheet();
                screenNavigator.openActionFourScreen();
                return;
            case 4:
                AnalyticsTracker.trackUserAction("savings_activation_screen_action_5_cta",
                        AnalyticsNames.UserAction.PressButton, null);
                closeBottomSheet();
                // Reuses the same path as a direct action five click.
                onActionFiveClick();
                return;
            // Any other ordinal records nothing and does not close the sheet.
            default:
                return;
        }
    }

    /**
     * Clears the visible sheet and keeps the dialog; the sheet it was called with is not read.
     */
    @Override
    public final void onBottomSheetDismissed(SavingsActivation.BottomSheetType selectedSheet) {
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().getAnalyticsName(), getViewState().isFaqSupported(), getViewState().isFeedbackSupported(), getViewState().isSupportSupported(),
                    getViewState().getHasFirmwareUpdateNeededFeature(), getViewState().getDialogToShow(), null));
        }
    }

    /**
     * Clears the dialog and keeps the sheet; unlike onBack, nothing navigates.
     */
    @Override
    public final void onRetry() {
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().getAnalyticsName(), getViewState().isFaqSupported(), getViewState().isFeedbackSupported(), getViewState().isSupportSupported(),
                    getViewState().getHasFirmwareUpdateNeededFeature(), null, getViewState().getBottomSheetVisible()));
        }
    }
}
