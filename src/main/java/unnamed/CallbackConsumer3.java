/*
 * One RxJava Consumer that stands for twenty unrelated callbacks of different screens and
 * managers. The type given to the constructor picks the branch of accept, and target is the object
 * that branch acts on, cast to the class it expects. The type of the incoming value also depends
 * on the branch: a Throwable, a Disposable, a list, a flag and so on. Most branches call getClass
 * on the value first, which throws NullPointerException on null before any state changes.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.mobile.commissioning.location.impl.LocationCommissioningPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter;
import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup.GeofencingOnboardingWarmupPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatPresenter;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingViewModel;
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.exception.ZigbeePairingException;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Pair;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CallbackConsumer3 implements Consumer {
    /**
     * Branch selector; 0 to 18 pick their own case and any other number falls to the Wi-Fi scan
     * error branch. A target or value of the wrong class for the chosen branch fails with
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public CallbackConsumer3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ScheduleScreenPresenter scheduleScreenPresenter = (ScheduleScreenPresenter) target;
                InstallationNotice installationNotice = (InstallationNotice) value;
                installationNotice.getClass();
                // Every other notice is ignored; only the ten-minute rule is tracked and shows the
                // schedule change warning.
                if (installationNotice == InstallationNotice.TEN_MIN_RULE) {
                    AnalyticsTracker.trackNamed("time_program_warnings", "10_min_rule_applied");
                    scheduleScreenPresenter.installationSource.showScheduleChangeWarning();
                }
                return;
            case 1:
                AnalysisReportsPresenter analysisReportsPresenter = (AnalysisReportsPresenter) target;
                Throwable reportError = (Throwable) value;
                reportError.getClass();
                // The error is wrapped as a Resource.Failure and handed to the presenter's report
                // state subject.
                AnalysisReportsPresenter.setIfDifferent(analysisReportsPresenter.reportStateSubject, new Resource.Failure(reportError));
                return;
            case 2:
                BaseInstallationPresenter baseInstallationPresenter = (BaseInstallationPresenter) target;
                Disposable disposable4 = (Disposable) value;
                disposable4.getClass();
                // Keeps the subscription in the presenter's disposables, so it is disposed along
                // with them.
                baseInstallationPresenter.disposables.add(disposable4);
                return;
            case 3:
                ZigbeeStatusPresenter zigbeeStatusPresenter = (ZigbeeStatusPresenter) target;
                Throwable pairingError = (Throwable) value;
                pairingError.getClass();
                zigbeeStatusPresenter.logger.e("Couldn't configure zigbee device", pairingError);
                // Only a ZigbeePairingException carries a status; for any other error the status
                // stays null and showPairingError gets null.
                ZigbeePairingException zigbeePairingException = pairingError instanceof ZigbeePairingException ? (ZigbeePairingException) pairingError : null;
                ZigbeeStatus status = null;
                if (zigbeePairingException != null) {
                    status = zigbeePairingException.getStatus();
                }
                zigbeeStatusPresenter.showPairingError(status);
                return;
            case 4:
                ScreenViewModelImpl screenViewModelImpl = (ScreenViewModelImpl) target;
                DeviceConfigurationArguments arguments = (DeviceConfigurationArguments) value;
                arguments.getClass();
                screenViewModelImpl.argumentsListener.onArguments(arguments);
                return;
            case 5:
                ScreenPresenterBase screenPresenterBase = (ScreenPresenterBase) target;
                Disposable disposable42 = (Disposable) value;
                disposable42.getClass();
                screenPresenterBase.disposables.add(disposable42);
                return;
            case 6:
                EnergyManagementViewModel energyManagementViewModel = (EnergyManagementViewModel) target;
                Disposable disposable43 = (Disposable) value;
                disposable43.getClass();
                // If stopDisposables refuses the add with IllegalStateException, the subscription
                // is disposed at once and logged, so it cannot outlive the view model's stop
                // handling.
                try {
                    energyManagementViewModel.stopDisposables.add(disposable43);
                    return;
                } catch (IllegalStateException e) {
                    disposable43.dispose();
                    energyManagementViewModel.log.e("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                    return;
                }
            case 7:
                FirmwareUpdateOngoingViewModel firmwareUpdateOngoingViewModel = (FirmwareUpdateOngoingViewModel) target;
                Throwable firmwareError = (Throwable) value;
                firmwareError.getClass();
                firmwareUpdateOngoingViewModel.logger.e("Error updating firmware", firmwareError);
                firmwareUpdateOngoingViewModel.showErrorScreen();
                return;
            case 8:
                NetworkUpdatePresenter networkUpdatePresenter = (NetworkUpdatePresenter) target;
                Throwable updateError = (Throwable) value;
                updateError.getClass();
                // The failure ends the update as a CancelledState that carries the error, emitted
                // on resultSubject.
                networkUpdatePresenter.resultSubject.onNext(new NetworkUpdatePresenter.UpdateState.CancelledState(updateError));
                return;
            case 9:
                GeofencingManagerImpl geofencingManagerImpl = (GeofencingManagerImpl) target;
                Set set = (Set) value;
                set.getClass();
                // The set is stored before the location permission is synced.
                geofencingManagerImpl.geofencingStore.save(set);
                geofencingManagerImpl.syncLocationPermission();
                return;
            case 10:
                GeofencingOnboardingWarmupPresenter geofencingOnboardingWarmupPresenter = (GeofencingOnboardingWarmupPresenter) target;
                Pair pair = (Pair) value;
                pair.getClass();
                boolean first = ((Boolean) pair.getFirst()).booleanValue();
                boolean second = ((Boolean) pair.getSecond()).booleanValue();
                // The pair's second flag decides the path: when false, the presenter subscribes to
                // the navigator's result and keeps that subscription; when true, the first flag
                // picks the callback. For example (true, true) calls onRefresh3, (false, true)
                // calls onSettingsOpened, and (true, false) only observes the result.
                if (!second) {
                    SingleFlatMapMaybe result = geofencingOnboardingWarmupPresenter.navigator.observeResult();
                    ErrorCallback onError = new ErrorCallback(geofencingOnboardingWarmupPresenter, 22);
                    SuccessCallback onSuccess = new SuccessCallback(geofencingOnboardingWarmupPresenter, 16);
                    io.reactivex.disposables.Disposable observer = SubscribersKt.subscribeBy(result, onError, () -> kotlin.Unit.INSTANCE, onSuccess);
                    geofencingOnboardingWarmupPresenter.disposables.add(observer);
                    return;
                }
                SettingsCallbacks settingsCallbacks = geofencingOnboardingWarmupPresenter.callbacks;
                if (first) {
                    ((ClimateActionsView) settingsCallbacks).onRefresh3();
                    return;
                } else {
                    ((ClimateActionsView) settingsCallbacks).onSettingsOpened();
                    return;
                }
            case 11:
                InstallationSettingsPresenter installationSettingsPresenter = (InstallationSettingsPresenter) target;
                Installation installation = (Installation) value;
                installation.getClass();
                DayExpiringCache dayExpiringCache = installationSettingsPresenter.dayCache;
                TimeZone timeZone = installation.getTimeZone();
                dayExpiringCache.getClass();
                timeZone.getClass();
                // The new time zone is set before clear, so day-bound entries computed for the old
                // zone are dropped and later entries use the new zone.
                dayExpiringCache.timeZone = timeZone;
                dayExpiringCache.clear();
                installationSettingsPresenter.timeZone = installation.getTimeZone();
                return;
            case 12:
                InstallationGeneralPresenter installationGeneralPresenter = (InstallationGeneralPresenter) target;
                ((Throwable) value).getClass();
                // The error itself is only null-checked; the views are redrawn from the
                // presenter's current state.
                installationGeneralPresenter.updateViews();
                return;
            case 13:
                InstallationMainPresenter installationMainPresenter = (InstallationMainPresenter) target;
                Boolean visibleValue = (Boolean) value;
                boolean visible = visibleValue.booleanValue();
                FeatureFlagStore featureFlagStore = installationMainPresenter.featureFlagStore;
                String installationId = installationMainPresenter.installationModelManager.getInstallationId();
                // A null installation id becomes "", so the key still has its prefix; for id "abc"
                // the key is KEY_DISCOVER_TAB_VISIBILITY_abc.
                if (installationId == null) {
                    installationId = "";
                }
                featureFlagStore.getClass();
                String key = "KEY_DISCOVER_TAB_VISIBILITY_" + installationId;
                HashMap cache = featureFlagStore.flagCache;
                Boolean cachedValue = (Boolean) cache.get(key);
                // The previous visibility comes from the in-memory cache when present, otherwise
                // from isDiscoverTabVisible, and it is read before the new value is written.
                boolean wasVisible = cachedValue != null ? cachedValue.booleanValue() : featureFlagStore.isDiscoverTabVisible(installationId);
                ((SharedPrefsConfiguration) featureFlagStore.getStorage()).putBoolean(key, visible);
                cache.put(key, visibleValue);
                // Listeners hear only about a real change: going from true to false calls each one
                // with the id and false, while writing true over true calls none.
                if (wasVisible != visible) {
                    for (FeatureFlagStore.FeatureFlagListener featureFlagListener : featureFlagStore.listeners) {
                        featureFlagListener.onDiscoverTabChanged(installationId, visible);
                    }
                }
                // The tab item is rebuilt and tabs, header and content are refreshed on every
                // call, even when the visibility did not change.
                installationMainPresenter.view.setTabItem(InstallationMainPresenter.buildTabItem(installationMainPresenter.discoverTabItem, visible));
                installationMainPresenter.refreshTabs();
                installationMainPresenter.refreshHeader();
                installationMainPresenter.refreshContent();
                return;
            case 14:
                LocationCommissioningPresenter locationCommissioningPresenter = (LocationCommissioningPresenter) target;
                List list = (List) value;
                list.getClass();
                // Appends to the existing items and does not replace them, so a second emission
                // adds its entries again.
                locationCommissioningPresenter.items.addAll((Collection) list);
                return;
            case 15:
                SavingsOverviewRedesignedPresenter savingsOverviewRedesignedPresenter = (SavingsOverviewRedesignedPresenter) target;
                Recommendations recommendations = (Recommendations) value;
                recommendations.getClass();
                RecommendationsView recommendationsView = (RecommendationsView) savingsOverviewRedesignedPresenter.view;
                Collection values = recommendations.values();
                values.getClass();
                int count = 0;
                // The count is the total number of recommendations across all groups; groups of 2
                // and 3 give 5.
                for (List recommendationList : (Collection<List>) values) {
                    count += recommendationList.size();
                }
                recommendationsView.setRecommendationCount(count);
                return;
            case 16:
                OperatingModeChooserViewModel operatingModeChooserViewModel = (OperatingModeChooserViewModel) target;
                ((Throwable) value).getClass();
                // Any error while changing the operating mode leaves the chooser by navigating
                // back.
                operatingModeChooserViewModel.router.navigateBack();
                return;
            case 17:
                ((List) value).getClass();
                ((StartView) ((StartPresenter) target).view).refresh();
                return;
            case 18:
                ViCareThermostatPresenter viCareThermostatPresenter = (ViCareThermostatPresenter) target;
                // True refreshes the thermostat screen; false starts the SRC commissioning flow
                // instead.
                if (((Boolean) value).booleanValue()) {
                    viCareThermostatPresenter.view.refresh();
                    return;
                } else {
                    viCareThermostatPresenter.navigator.startSrcCommissioning();
                    return;
                }
            default:
                // Reached by every type outside 0 to 18, including negative ones.
                WifiGatewayManagerImpl wifiGatewayManagerImpl = (WifiGatewayManagerImpl) target;
                Throwable scanError = (Throwable) value;
                scanError.getClass();
                WifiGatewayManagerImpl.LOG.w("Failed to get networks scanned by gateway", new Object[]{scanError});
                // Each failed scan is logged as a warning and raises the manager's connection
                // attempt count by one.
                wifiGatewayManagerImpl.connectionAttempts++;
                return;
        }
    }
}
