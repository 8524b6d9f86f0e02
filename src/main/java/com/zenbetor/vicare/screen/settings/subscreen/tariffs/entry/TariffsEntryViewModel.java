/*
 * Drives the tariffs entry screen: it builds the view state from five observed streams and answers
 * the screen's listener calls. Every state change in these methods publishes a copy of the current
 * view state through stateProcessor.onNext inside synchronized(this). This keeps read-copy-publish
 * steps from different threads from overwriting each other. The view-state subscription starts in
 * onInstallationAttached, and its Disposable goes to the base class's set. Navigation runs through
 * the navigator's NavController only when one is present. Where an analytics event is sent, it
 * goes out before the change it reports.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffScreenTypeProvider;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import unnamed.BackCallback;
import androidx.core.os.BundleKt;
import unnamed.ConnectionStatus;
import unnamed.ConsumerAdapter;
import unnamed.CurrentActivityProvider;
import unnamed.DeviceStateRepository;
import unnamed.Enableable;
import unnamed.ErrorReporter;
import unnamed.FaqUrlFunction;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.FeedInData;
import unnamed.FeedInMappingFunction;
import unnamed.FeedInTariffValidator;
import unnamed.Function5Adapter;
import unnamed.ItemListSource;
import androidx.navigation.NavController;
import unnamed.NavigationManager;
import unnamed.OfferFetcher;
import unnamed.Resource;
import unnamed.RxFunctionAdapter;
import unnamed.StringUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ActionHandler6;
import unnamed.TariffRepository;
import unnamed.TariffSummaryArgs;
import unnamed.TariffsContentCombiner;
import unnamed.TariffsLocator;
import unnamed.TariffsNavigator;
import unnamed.ViewStateErrorFunction;
import unnamed.LambdaDispatcher10;
import io.reactivex.Observable;

/**
 * stateProcessor, navigator, draftManager, tariffsStore, the disposable sets and log are not
 * declared here and come from the base class.
 */
public final class TariffsEntryViewModel extends com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel<TariffsEntry.ViewState> implements TariffsEntry.Listener {

    public final FeedInTariffValidator feedInTariffValidator;
    public final Enableable tariffsRepository;
    public final ItemListSource installationRepository;
    public final DeviceStateRepository deviceStateRepository;
    public final TariffsEntryDependencies dependencies;
    public final TariffsLocator tariffsLocator;
    public final TariffsEntryContext entryData;
    public final NavigationManager urlLauncher;
    public final BackCallback backNavigator;
    public final FeatureFlagManager featureFlags;
    /**
     * Resolved once on first use. onStart2 reads it to decide help availability, and openFaq reads
     * it to build the intent.
     */
    public final Lazy faqUrl$delegate;

    public TariffsEntryViewModel(final TariffsEntry.ViewState initialState, final TariffRepository offersRepository, final OfferFetcher tariffsStore, final TariffsNavigator navigator, final InstallationModelManager dataPicker, final ConnectionStatus connectivityHandler, final FeedInTariffValidator feedInTariffValidator, final Enableable tariffsRepository, final ItemListSource installationRepository, final DeviceStateRepository deviceStateRepository, final TariffsEntryDependencies dependencies, final TariffsLocator tariffsLocator, final TariffsEntryContext entryData, final NavigationManager urlLauncher, final BackCallback backNavigator, final FeatureFlagManager featureFlags, final ConnectionManager connectionManager) {
        // The base class receives a no-op intent plus the shared collaborators. The getClass calls
        // reject null for the initial state, dependencies and entry context.
        super(com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, initialState, dataPicker, offersRepository, tariffsStore, navigator, connectivityHandler, connectionManager);
        initialState.getClass();
        dependencies.getClass();
        entryData.getClass();
        this.feedInTariffValidator = feedInTariffValidator;
        this.tariffsRepository = tariffsRepository;
        this.installationRepository = installationRepository;
        this.deviceStateRepository = deviceStateRepository;
        this.dependencies = dependencies;
        this.tariffsLocator = tariffsLocator;
        this.entryData = entryData;
        this.urlLauncher = urlLauncher;
        this.backNavigator = backNavigator;
        this.featureFlags = featureFlags;
        this.faqUrl$delegate = LazyKt.lazy(new FaqUrlFunction(this, 1));
    }

    @Override
    public final void handleAlert(TariffsEntry.TariffsEntryAlertType tariffsEntryAlertType) {
        tariffsEntryAlertType.getClass();
        // Each undefined-tariff alert logs its own analytics action and then publishes the
        // matching bottom-sheet data from entryData.
        switch (tariffsEntryAlertType) {
            case UndefinedHouseholdTariffDetails:
                AnalyticsTracker.trackNamed("tariffs_entry_action", "household_tariff_undefined_clicked");
                synchronized (this) {
                    // Mask 15 (binary 01111) keeps the first four view-state fields from the
                    // current state and replaces only the fifth, the bottom-sheet data.
                    this.stateProcessor.onNext(TariffsEntry.ViewState.copy$default(getViewState(), false, false, false, null, (TariffsEntry.TariffUndefinedBottomSheetData) this.entryData.householdTariffUndefinedData$delegate.getValue(), 15));
                }
                return;
            case UndefinedHeatingTariffDetails:
                AnalyticsTracker.trackNamed("tariffs_entry_action", "heating_tariff_undefined_clicked");
                synchronized (this) {
                    this.stateProcessor.onNext(TariffsEntry.ViewState.copy$default(getViewState(), false, false, false, null, (TariffsEntry.TariffUndefinedBottomSheetData) this.entryData.heatingTariffUndefinedData$delegate.getValue(), 15));
                }
                return;
            case UndefinedFeedInTariffDetails:
                AnalyticsTracker.trackNamed("tariffs_entry_action", "inverter_unassigned_clicked");
                synchronized (this) {
                    this.stateProcessor.onNext(TariffsEntry.ViewState.copy$default(getViewState(), false, false, false, null, (TariffsEntry.TariffUndefinedBottomSheetData) this.entryData.feedInTariffUndefinedData$delegate.getValue(), 15));
                }
                return;
            // Ends the hosting activity with result code 1008. The current activity is fetched and
            // null-checked again before each step, so a missing activity turns that step into a
            // no-op.
            case HeatingTariffAdjusted: {
                CurrentActivityProvider currentActivityProvider = this.navigator.activityProvider;
                Activity currentActivity = currentActivityProvider.getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.setResult(1008);
                }
                Activity currentActivity2 = currentActivityProvider.getCurrentActivity();
                if (currentActivity2 != null) {
                    currentActivity2.finish();
                }
                return;
            }
            default:
                // Any other alert type is handed to ErrorReporter.unreachable.
                ErrorReporter.unreachable();
                return;
        }
    }

    public final Disposable subscribeToViewState() {
        OfferFetcher offerFetcher = this.tariffsStore;
        Observable offers = offerFetcher.observeTariffs();
        Observable observable;
        // With the flag off, a single Success holding FeedInData.EMPTY fills the feed-in slot.
        // combineLatest emits only after every source has emitted at least once, so a silent
        // stream here would block every combined update.
        if (this.featureFlags.isEnabled(FeatureFlag.HemsTariffsFeedInFlag.INSTANCE)) {
            final FeedInMappingFunction feedInHandler = new FeedInMappingFunction(this, 11);
            Observable flatMap = offerFetcher.observeFeedInTariffs().flatMap(new RxFunctionAdapter(feedInHandler, 20));
            flatMap.getClass();
            observable = flatMap;
        } else {
            Observable just = Observable.just(new Resource.Success(FeedInData.EMPTY));
            just.getClass();
            observable = just;
        }
        Observable installations = this.installationRepository.observe();
        Observable observeTimestamps = this.draftManager.observeTimestamps();
        Observable deviceStates = this.deviceStateRepository.observeState();
        final TariffsContentCombiner combiner = new TariffsContentCombiner(this);
        // Any source emitting re-runs the combiner with the latest value of all five. For example,
        // a new device state is combined with the last offers, feed-in, installations and
        // timestamps.
        Observable combined = Observable.combineLatest(offers, observable, installations, observeTimestamps, deviceStates, new Function5Adapter(combiner, 17));
        final ActionHandler6 onSubscribe = new ActionHandler6(this, 8);
        Observable doOnSubscribe = combined.doOnSubscribe(new ConsumerAdapter(10, onSubscribe));
        doOnSubscribe.getClass();
        // Values go to LambdaDispatcher10 and errors to ViewStateErrorFunction, while completion
        // does nothing. The caller owns the returned Disposable and must add it to a set or
        // dispose it.
        return SubscribersKt.subscribeBy(doOnSubscribe, new LambdaDispatcher10(this, 20), () -> kotlin.Unit.INSTANCE, new ViewStateErrorFunction(this, 7));
    }

    @Override
    public final void navigateBack() {
        this.backNavigator.navigateBack();
    }

    @Override
    public final void navigateToFeedInTariff() {
        // With no NavController available, the navigation is skipped without any other effect.
        NavController navigationController = this.navigator.currentViewModel();
        if (navigationController != null) {
            kotlin.collections.MapsKt.emptyMap();
            navigationController.navigate(com.zenbetor.vicare.R.id.action_feedinTariffFragment, BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0)), null);
        }
    }

    @Override
    public final void navigateToTypeSelector() {
        AnalyticsTracker.trackNamed("tariffs_entry_action", "add_clicked");
        NavController navigationController = this.navigator.currentViewModel();
        if (navigationController != null) {
            kotlin.collections.MapsKt.emptyMap();
            navigationController.navigate(com.zenbetor.vicare.R.id.action_typeSelector, BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0)), null);
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        // The base handling runs first. Then a fresh view-state subscription is added to
        // getDisposables so it is released together with the others.
        super.onInstallationAttached(gatewayModel);
        getDisposables().add(subscribeToViewState());
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        synchronized (this) {
            // Mask 27 (binary 11011) replaces only the third field, setting the help flag from the
            // FAQ URL. A blank URL yields false, which leaves the screen's help callback null.
            this.stateProcessor.onNext(TariffsEntry.ViewState.copy$default(getViewState(), false, false, !StringUtils.isBlank((String) this.faqUrl$delegate.getValue()), null, null, 27));
        }
    }

    @Override
    public final void onStop() {
        // If stopDisposables rejects the Disposable with IllegalStateException, the already
        // running subscription is disposed at once so it does not stay active without an owner.
        // The error is then logged.
        Disposable subscribeToViewState = subscribeToViewState();
        try {
            this.stopDisposables.add(subscribeToViewState);
        } catch (IllegalStateException e) {
            subscribeToViewState.dispose();
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
        }
    }

    @Override
    public final void openFaq() {
        AnalyticsTracker.trackNamed("tariffs_entry_help_action", "faq_clicked");
        // The activity starts only when some app can resolve the VIEW intent. Otherwise the tap
        // does nothing.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) this.faqUrl$delegate.getValue()));
        NavigationManager navigationManager = this.urlLauncher;
        if (navigationManager.canResolveIntent(intent)) {
            navigationManager.startIntentActivity(intent);
        }
    }

    @Override
    public final void openTariffDetails(TariffType tariffType) {
        tariffType.getClass();
        // The draft tariff type is set before navigating, even when no NavController is available.
        this.draftManager.setTariffType(tariffType);
        TariffsNavigator tariffsNavigator = this.navigator;
        tariffsNavigator.getClass();
        NavController navigationController = tariffsNavigator.currentViewModel();
        if (navigationController != null) {
            // The summary opens in ACTIVE_SUMMARY mode and receives the type in a
            // TariffScreenTypeProvider under the key tariffTypeProvider.
            TariffSummaryArgs tariffSummaryArgs = new TariffSummaryArgs(ScreenMode.ACTIVE_SUMMARY);
            TariffScreenTypeProvider tariffScreenTypeProvider = new TariffScreenTypeProvider(tariffType);
            tariffSummaryArgs.arguments.put("tariffTypeProvider", tariffScreenTypeProvider);
            navigationController.navigate(tariffSummaryArgs.getIndex(), tariffSummaryArgs.getBundle());
        }
    }

    @Override
    public final void resetState() {
        synchronized (this) {
            // Mask 15 with a null fifth argument clears the bottom-sheet data and keeps the other
            // fields, which hides the sheet.
            this.stateProcessor.onNext(TariffsEntry.ViewState.copy$default(getViewState(), false, false, false, null, null, 15));
        }
    }

    @Override
    public final void showHelpBottomSheet() {
        AnalyticsTracker.trackNamed("tariffs_entry_action", "help_clicked");
        synchronized (this) {
            // Uses the same mask as the alert cases, but publishes the lazily built help data.
            this.stateProcessor.onNext(TariffsEntry.ViewState.copy$default(getViewState(), false, false, false, null, (TariffsEntry.HelpBottomSheetData) this.entryData.helpBottomSheetData$delegate.getValue(), 15));
        }
    }
}
