/*
 * Single-argument callback whose body is picked by caseId, with target holding the object that
 * body works on: view models, presenters, a fragment, a selection manager, a callback or a data
 * source. Each case casts target to the type it expects. Many cases take the owner's lock, read
 * its current view state and push a copy with one or two fields changed into stateProcessor.
 * Others log an error, map or fetch data, track and navigate, or measure a rectangle. Most cases
 * return Unit, some return a computed value, and some return null when a required value is
 * missing.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.InspectorInfo;

import com.usercentrics.sdk.UsercentricsConsentUserResponse;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentationViewModel;
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel;
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.ChargingTimeWindowPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindow;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.SystemIdentificationViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlAvailability;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.success.TariffSuccessConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView;
import com.zenbetor.vicare.screen.splash.SplashPresenter;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewChartsManager;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState;
import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import com.zenbetor.viconnect.logic.systemconsolidator.SystemConsolidatorSource;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;

import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class MultiCaseLambda2 implements Function1 {

    /**
     * Receiver for the selected case, stored untyped. Each case casts it, so a target that does
     * not match caseId fails with ClassCastException on invoke.
     */
    public final Object target;
    /**
     * Values 0 to 15 have their own bodies in invoke; any other value falls through to the default
     * weather forecast case.
     */
    public final int caseId;

    /**
     * Builds a callback for any case, and the caller must pair the id with a target of the
     * matching type.
     */
    public MultiCaseLambda2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Fixes case 11. Only the consolidator source is stored; the first argument is not kept.
     */
    public MultiCaseLambda2(AnalysisDataSource3 analysisDataSource3, SystemConsolidatorSource source) {
        this.caseId = 11;
        this.target = source;
    }

    /**
     * Takes a Throwable and pushes a copy of the charging time window state with its fifth copy
     * argument set to true and its seventh set to false. All other fields are carried over, and
     * the throwable itself does not enter the state.
     */
    private final Object clearErrorState$lambda$0(Object obj) {
        ChargingTimeWindowPresenter chargingTimeWindowPresenter = (ChargingTimeWindowPresenter) this.target;
        Throwable it = (Throwable) obj;
        // The state is read and the copy published under one lock on the presenter. Another update
        // synchronized on the same presenter therefore cannot land between the two steps and be
        // overwritten.
        synchronized (chargingTimeWindowPresenter) {
            VCSChargingTimeWindow.ViewState viewState = (VCSChargingTimeWindow.ViewState) chargingTimeWindowPresenter.getViewState();
            chargingTimeWindowPresenter.stateProcessor.onNext(viewState.copy(viewState.getChargingTimeWindowSelectedValue(), viewState.getChargingTimeWindowValues(), viewState.getInformationCardData(), viewState.getShowHelp(), true, viewState.getSaveButtonEnabled(), false));
        }
        return Unit.INSTANCE;
    }

    /**
     * The selection manager's content rectangle. The library keeps it private (its only accessor is
     * a compiler-generated one), so it is read through reflection.
     */
    private static Rect contentRect(TextFieldSelectionManager selectionManager) {
        try {
            // getDeclaredMethod looks only at methods declared by TextFieldSelectionManager
            // itself. If the method is absent, or the call itself throws, the
            // ReflectiveOperationException is rethrown wrapped in IllegalStateException.
            java.lang.reflect.Method method = TextFieldSelectionManager.class.getDeclaredMethod("getContentRect");
            method.setAccessible(true);
            return (Rect) method.invoke(selectionManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Runs the lambda body selected by caseId.
    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0: {
                // Runs with the Disposable of a new subscription, so the update happens as work
                // starts. The second copy argument becomes true and the rest of the screen state
                // is kept.
                BundleDetailsViewModel bundleDetailsViewModel = (BundleDetailsViewModel) this.target;
                Disposable disposable = (Disposable) obj;
                synchronized (bundleDetailsViewModel) {
                    BehaviorProcessor stateProcessor = bundleDetailsViewModel.stateProcessor;
                    MonetizationPackageBundleDetails.ScreenState state = (MonetizationPackageBundleDetails.ScreenState) bundleDetailsViewModel.getViewState();
                    stateProcessor.onNext(state.copy(state.getAnalyticsName(), true, state.getDurationInMonths(), state.getIncludedPackagesString(), state.getTotalYearlyPrice(), state.getDocuments(), state.getShowError(), state.getPackageBlockingActivationError()));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Exposes the stored callback as the inspector property "offset". A null
                // InspectorInfo fails at getClass before anything is set.
                Function1 callback = (Function1) this.target;
                InspectorInfo stateHolder = (InspectorInfo) obj;
                stateHolder.getClass();
                stateHolder.getProperties().set("offset", callback);
                return Unit.INSTANCE;
            }
            case 2: {
                // Logs the error as an exception; a null Throwable throws NullPointerException at
                // getClass instead.
                PackageDetailsViewModel packageDetailsViewModel = (PackageDetailsViewModel) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                packageDetailsViewModel.log.logException(throwable);
                return Unit.INSTANCE;
            }
            case 3: {
                // Logs before taking the lock. It then sets the seventh copy argument to null and
                // the eighth to false, keeping the snackbar text and the QR code file name.
                SystemIdentificationViewModel systemIdentificationViewModel = (SystemIdentificationViewModel) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                systemIdentificationViewModel.log.error("Cannot get QR code", throwable);
                synchronized (systemIdentificationViewModel) {
                    PowerLimitationSystemIdentification.ViewState state = (PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState();
                    systemIdentificationViewModel.stateProcessor.onNext(state.copy(state.getDeviceHeader(), state.getConsumptionLimitation(), state.getFeedinLimitation(), state.getSki(), state.getShipId(), state.getSnackbarText(), null, false, state.getQrCodeFileName()));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Restore failure path in three ordered steps. First the second screen-state
                // argument is set to false under the lock, then the purchase_restore_failed event
                // is tracked, and last a further change from LambdaDispatcher13 with id 27 goes
                // through updateViewState.
                PurchasePackageViewModel purchasePackageViewModel = (PurchasePackageViewModel) this.target;
                ((Throwable) obj).getClass();
                synchronized (purchasePackageViewModel) {
                    BehaviorProcessor<PurchasePackage.ScreenState> stateProcessor = purchasePackageViewModel.stateProcessor;
                    PurchasePackage.ScreenState state = purchasePackageViewModel.getViewState();
                    stateProcessor.onNext(state.copy(state.getSelectedSubscription(), false, state.getPlanName(), state.getBasePlans(), state.getFreeTrialSectionVisible(), state.getNotificationsTurnedOff(), state.getDocuments(), state.getAgreementsChecked(), state.getMonetizationError(), state.getHasNotifyBackendErrorToHandle(), state.getShowErrorOverlay(), state.getShowBundleDisclaimer(), state.getScreenName()));
                }
                purchasePackageViewModel.trackPurchaseEvent("purchase_restore_failed");
                purchasePackageViewModel.updateViewState((Function1) new LambdaDispatcher13(purchasePackageViewModel, 27));
                return Unit.INSTANCE;
            }
            case 5: {
                RoomControlPresenter roomControlPresenter = (RoomControlPresenter) this.target;
                // Builds the room control availability card from the current gas consumption
                // status. The title is a fixed string resource, the description comes from
                // gasStatusResources, and the status picks both the icon and the colour attribute;
                // for example, Orange gives ic_exclamation with colorEcoGazSignalsStatusOrange.
                EcoGazSignalsForecast ecoGazSignals = (EcoGazSignalsForecast) obj;
                ecoGazSignals.getClass();
                GasConsumptionStatus state2 = ecoGazSignals.getCurrentGasConsumptionStatus();
                GasStatusResources gasStatusResources = roomControlPresenter.gasStatusResources;
                String title = gasStatusResources.resources.getString(com.zenbetor.vicare.R.string.screen_settings_rooms_ecogazSignalsTitle);
                title.getClass();
                String description = gasStatusResources.description(state2);
                // Both switches go over the same statuses, so their branches must stay paired: a
                // change to an icon case needs the same change to its colour case.
                int iconRes;
                // A null status throws NullPointerException at this switch. A status outside the
                // five listed reaches the default, which reports through ErrorReporter and returns
                // null.
                switch (state2) {
                    case Green:
                        iconRes = com.zenbetor.vicare.R.drawable.ic_ecowatt_ecogaz_green_color_shape;
                        break;
                    case Red:
                        iconRes = com.zenbetor.vicare.R.drawable.ic_cross;
                        break;
                    case Orange:
                        iconRes = com.zenbetor.vicare.R.drawable.ic_exclamation;
                        break;
                    case Yellow:
                        iconRes = com.zenbetor.vicare.R.drawable.ic_ecogaz_signal_yellow_shape;
                        break;
                    case Unknown:
                        iconRes = com.zenbetor.vicare.R.drawable.ic_warning;
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                int iconColor;
                switch (state2) {
                    case Green:
                        iconColor = com.zenbetor.vicare.R.attr.colorEcoGazSignalsStatusGreen;
                        break;
                    case Red:
                        iconColor = com.zenbetor.vicare.R.attr.colorEcoGazSignalsStatusRed;
                        break;
                    case Orange:
                        iconColor = com.zenbetor.vicare.R.attr.colorEcoGazSignalsStatusOrange;
                        break;
                    case Yellow:
                        iconColor = com.zenbetor.vicare.R.attr.colorEcoGazSignalsStatusYellow;
                        break;
                    case Unknown:
                        iconColor = com.zenbetor.vicare.R.attr.colorEcoGazSignalsStatusUnknown;
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                return new RoomControlAvailability.Available(title, description, iconRes, iconColor);
            }
            case 6: {
                // Stores the triggered flag under the provider's smart note key and returns
                // whatever setTriggered returns, not Unit. A null flag fails at getClass before
                // the store is touched.
                RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) this.target;
                Boolean triggered = (Boolean) obj;
                triggered.getClass();
                return smartNoteProvider.smartNoteStore.setTriggered(smartNoteProvider.smartNoteKey, triggered);
            }
            case 7: {
                // Called with the Disposable when a subscription starts, so dataRelay shows
                // Loading before any result arrives.
                SavingsOverviewChartsManager savingsOverviewChartsManager = (SavingsOverviewChartsManager) this.target;
                Disposable disposable = (Disposable) obj;
                savingsOverviewChartsManager.dataRelay.accept(SavingsOverviewState.Loading.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                // On subscription, sets the first copy argument to true and keeps the agreement,
                // notification and failure fields.
                SoftwareUpdatesViewModel softwareUpdatesViewModel = (SoftwareUpdatesViewModel) this.target;
                Disposable disposable = (Disposable) obj;
                synchronized (softwareUpdatesViewModel) {
                    SoftwareUpdates.ViewState state = (SoftwareUpdates.ViewState) softwareUpdatesViewModel.getViewState();
                    softwareUpdatesViewModel.stateProcessor.onNext(state.copy(true, state.getAgreementHeaderRes(), state.getAgreementContent(), state.getNotificationPreferences(), state.getShowDataFetchingFailure()));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Handles the consent result, which may be null. A null response is logged as
                // "user interaction null" and leads to an empty consent list being applied.
                SplashFragment splashFragment = (SplashFragment) this.target;
                UsercentricsConsentUserResponse consentResponse = (UsercentricsConsentUserResponse) obj;
                splashFragment.getLogger().info("user interaction " + String.valueOf(consentResponse != null ? consentResponse.userInteraction : null));
                SplashPresenter presenter = (SplashPresenter) splashFragment.getPresenter();
                List consents;
                if (consentResponse != null) {
                    consents = consentResponse.consents;
                } else {
                    consents = null;
                }
                if (consents == null) {
                    consents = EmptyList.INSTANCE;
                }
                consents.getClass();
                // Consents are applied before userInteractionSubject completes, so anything
                // reacting to the completion runs after the consents are in the store.
                presenter.consentStore.applyConsents(consents);
                presenter.userInteractionSubject.onComplete();
                // The banner is released last, after the presenter has been told.
                splashFragment.releaseUsercentrics();
                return Unit.INSTANCE;
            }
            case 10: {
                // The save and the tariff type are tracked before the null checks, so tracking
                // happens even when type or status is missing.
                TariffSummaryPresenterBase tariffSummaryPresenterBase = (TariffSummaryPresenter) this.target;
                Tariff tariff = (Tariff) obj;
                TariffsTracker tracker = tariffSummaryPresenterBase.tracker;
                tracker.trackSave();
                tracker.trackTariffType(tariff.getType());
                TariffsSummaryView tariffSummaryView = tariffSummaryPresenterBase.navigator;
                String tariffId = tariff.getId();
                TariffType type = tariff.getType();
                // A tariff is shown only when it has both a type and a status. Otherwise
                // ErrorReporter.fail is called, and if that call returns, the case yields null.
                if (type != null) {
                    TariffStatus status = tariff.getStatus();
                    if (status != null) {
                        tariffSummaryView.showTariffStatus(tariffId, type, status);
                        return Unit.INSTANCE;
                    }
                }
                ErrorReporter.fail("Required value was null.");
                return null;
            }
            case 11: {
                // Maps the data set with the table picked by the source's origin: SYSTEM uses
                // systemMappings and THERMAL uses thermalMappings. A null origin throws
                // NullPointerException at the switch.
                SystemConsolidatorSource consolidatorSource = (SystemConsolidatorSource) this.target;
                AnalysisDataSet dataSet = (AnalysisDataSet) obj;
                dataSet.getClass();
                SystemConsolidatorSource.ConsolidatorOrigin origin = consolidatorSource.origin;
                LinkedHashMap linkedHashMap;
                switch (origin) {
                    case SYSTEM:
                        linkedHashMap = ConsolidatorMappings.systemMappings;
                        break;
                    case THERMAL:
                        linkedHashMap = ConsolidatorMappings.thermalMappings;
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                return AnalysisMapper.mapDataSet(dataSet, linkedHashMap);
            }
            case 12: {
                TariffsBaseViewModel tariffsBaseViewModel = (TariffsBaseViewModel) this.target;
                Tariff tariff = (Tariff) obj;
                // Loading is cleared first, so it is turned off even when the tariff lacks a type
                // or status.
                tariffsBaseViewModel.setLoading(false);
                TariffsTracker tracker = tariffsBaseViewModel.tracker;
                tracker.trackSave();
                tracker.trackTariffType(tariff.getType());
                TariffsNavigator navigator = tariffsBaseViewModel.navigator;
                String tariffId = tariff.getId();
                TariffType type = tariff.getType();
                Object result = null;
                if (type != null) {
                    TariffStatus status = tariff.getStatus();
                    if (status != null) {
                        navigator.getClass();
                        androidx.navigation.NavController navigationController = navigator.currentViewModel();
                        // Without a NavController nothing is navigated, yet the case still returns
                        // Unit. Only a missing type or status gives null.
                        if (navigationController != null) {
                            TariffSuccessConfiguration successConfig = new TariffSuccessConfiguration(tariffId, type,
                                    status);
                            navigationController.navigate(new TariffSuccessEvent(successConfig));
                        }
                        result = Unit.INSTANCE;
                    } else {
                        ErrorReporter.fail("Required value was null.");
                    }
                } else {
                    ErrorReporter.fail("Required value was null.");
                }
                return result;
            }
            case 13: {
                // Logs the fetch error; a null Throwable fails at getClass before logging.
                TechnicalDocumentationViewModel technicalDocumentationViewModel = (TechnicalDocumentationViewModel) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                technicalDocumentationViewModel.log.error("Failed to fetch materials for active gateway", throwable);
                return Unit.INSTANCE;
            }
            case 14: {
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.target;
                // Returns the content rectangle in the given node's coordinates. It returns null
                // when the selection manager has no state or the text has no layout coordinates
                // yet.
                LayoutCoordinates layoutNode = (LayoutCoordinates) obj;
                Rect rect = contentRect(selectionManager);
                LegacyTextFieldState layoutState = selectionManager.getState$foundation();
                Object result = null;
                if (layoutState != null) {
                    LayoutCoordinates textLayoutNode = layoutState.getLayoutCoordinates();
                    if (textLayoutNode != null) {
                        // Both nodes must be attached before their coordinates can be related;
                        // otherwise this returns Rect.Zero. The top-left is taken relative to the
                        // root of the text node, converted into the given node's coordinates, and
                        // the rectangle keeps its size.
                        result = TextContextMenuToolbarHandlerModifierKt.translateRootToDestination(rect, textLayoutNode, layoutNode);
                    }
                }
                return result;
            }
            case 15:
                return clearErrorState$lambda$0(obj);
            default: {
                // Reached for every caseId not listed above, including negative ones. It looks up
                // the forecast through the manager's next-days cache, keyed on 4 days and a
                // ForecastLocation built from the installation's latitude and longitude, and
                // returns what getOrCompute returns.
                WeatherNextDaysPresenter weatherNextDaysPresenter = (WeatherNextDaysPresenter) this.target;
                Installation installation = (Installation) obj;
                installation.getClass();
                WeatherForecastManager weatherForecastManager = weatherNextDaysPresenter.forecastManager;
                weatherForecastManager.getClass();
                SettingsStore2<Single<WeatherNextDaysForecast>, Integer, ForecastLocation> forecastCache = weatherForecastManager.forecastForNextDaysCache;
                Integer days = 4;
                Double latitude = installation.getLatitude();
                Double longitude = installation.getLongitude();
                return forecastCache.getOrCompute(days, new ForecastLocation(latitude, longitude));
            }
        }
    }
}
