/*
 * Routes an RxJava callback to one of many screen objects. The constructor stores an owner object
 * and an action index, and accept() switches on that index, casts the owner to the type that
 * branch expects, and applies the emitted value to it. Branches push state into a view model,
 * update a view, log or handle an error, or store a subscription handle with the owner. The
 * emitted value may be an Intent, Throwable, Disposable, List, RangeTimeFrame, Boolean or
 * EmbargoList, and some branches ignore it. Pairing an index with the wrong owner or stream type
 * fails with ClassCastException when accept() runs.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.content.Intent;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesignedDetailsPagePresenter;
import com.zenbetor.vicare.screen.commissioning.address.impl.UserFormPresenter;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResult;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultViewModel;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsScreen;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.away.GeofencingOnboardingAwayPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.summary.SummaryPresenter;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.user.value.Country;
import com.zenbetor.viconnect.logic.user.value.EmbargoList;
import com.zenbetor.viconnect.logic.user.value.Region;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import io.reactivex.functions.Consumer;

public final class ActionConsumer8
implements Consumer {
    /**
     * Selects the branch in accept(). Values 0 to 15 have their own cases, and any other value
     * falls to the LoadingErrorController branch.
     */
    public final /* synthetic */ int action;
    /**
     * Object the chosen branch acts on. Its runtime class must match the cast in that branch.
     */
    public final /* synthetic */ Object target;

    /**
     * The owner comes first and the index second, which is the reverse of the field order.
     */
    public /* synthetic */ ActionConsumer8(Object object, int action) {
        this.action = action;
        this.target = object;
    }

    @Override
    public final void accept(Object t) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                AirQualitySensorStatisticsViewModel viewModel = (AirQualitySensorStatisticsViewModel) target;
                // Ignores the emitted value and replaces the view state with a copy of the current
                // one. Every other copyWith argument is null, and the last argument is the
                // constant 1007.
                viewModel.setViewState(AirQualitySensorStatisticsScreen.ViewState.copyWith(viewModel.viewState, null, null, null, null, null, null, null,
                        null, null, null, 1007));
                return;
            }
            case 1: {
                IntentReceiverState state = (IntentReceiverState) target;
                Intent intent = (Intent) t;
                // Keeps only the latest Intent, so each emission overwrites the previous one.
                state.lastIntent = intent;
                return;
            }
            case 2: {
                TileView tileView = (TileView) target;
                Throwable error = (Throwable) t;
                AppLoggers.GENERAL.error("Couldn't check if smart hysteresis is supported", error);
                // After logging, the tile is marked as not supporting smart hysteresis, and the
                // error is not rethrown.
                tileView.setSmartHysteresisSupported(false);
                return;
            }
            case 3: {
                EcoWattSignalsNextDaysPresenter presenter = (EcoWattSignalsNextDaysPresenter) target;
                EcoWattNextDaysView view = presenter.view;
                // Ignores the emitted value and shows a fixed localized service-unavailable
                // message, looked up through the presenter's context.
                String string = presenter.resourceHelper.context.getString(R.string.weather_error_service_not_available);
                view.showError(string);
                return;
            }
            case 4: {
                FeatureLoadingViewModel viewModel = (FeatureLoadingViewModel) target;
                Throwable error = (Throwable) t;
                // Any other Throwable is wrapped in a FeatureException, so onFeatureError always
                // receives that type, while an existing FeatureException is passed on unchanged.
                viewModel.onFeatureError(error instanceof FeatureException ? (FeatureException) error : new FeatureException(error));
                return;
            }
            case 5: {
                StateViewModel model = (FirmwareUpdateViewModel) target;
                Disposable handle = (Disposable) t;
                // Cases 5, 6 and 8 all receive a Disposable and store it with the owner, either in
                // its disposables container or through addDisposable.
                model.disposables.add(handle);
                return;
            }
            case 6: {
                DisposingPresenter presenter = (GeofencingManageDevicesPresenter) target;
                Disposable handle = (Disposable) t;
                presenter.addDisposable(handle);
                return;
            }
            case 7: {
                GeofencingOnboardingAwayPresenter presenter = (GeofencingOnboardingAwayPresenter) target;
                GeofencingOnboardingAwayView view = (GeofencingOnboardingAwayView) presenter.contractView;
                // Ignores the emitted value and shows a fixed localized away-mode description.
                String string = presenter.resources.getString(R.string.geofencing_wizard_away_mode_description);
                view.showDescription(string);
                return;
            }
            case 8: {
                AbstractScreenPresenter presenter = (GeofencingSettingsOwnerPresenter) target;
                Disposable handle = (Disposable) t;
                presenter.disposables.add(handle);
                return;
            }
            case 9:
                PromotionalBannerView.handleError((PromotionalBannerView) target, (Throwable) t);
                return;
            case 10: {
                ItemListView listView = (ItemListView) target;
                List list = (List) t;
                // Hands the emitted list straight to the view, with no filtering here.
                listView.setItems(list);
                return;
            }
            case 11: {
                SavingsOverviewRedesignedDetailsPagePresenter presenter = (SavingsOverviewRedesignedDetailsPagePresenter) target;
                RangeTimeFrame frame = (RangeTimeFrame) t;
                // Formats the emitted time frame with the presenter's formatter and shows the
                // resulting text.
                presenter.view.showTimeFrame(presenter.timeFrameFormatter.format(frame));
                return;
            }
            case 12: {
                ScuCommissioningResultViewModel viewModel = (ScuCommissioningResultViewModel) target;
                Throwable error = (Throwable) t;
                // The new state is emitted while holding the view model's monitor, so it is
                // serialized with other code synchronized on the same object. The log call runs
                // after the lock is released.
                synchronized (viewModel) {
                    viewModel.stateProcessor.onNext(ScuCommissioningResult.ScreenState.copyWith(viewModel.getViewState(), null, null, false, 3));
                }
                viewModel.log.error("Retrying SCU online registration failed", error);
                return;
            }
            case 13: {
                AbstractScreenPresenter presenter = (StartPresenter) target;
                Throwable error = (Throwable) t;
                // Only logs, leaving the presenter's state and view untouched.
                presenter.logger.error("Error fetching installations", error);
                return;
            }
            case 14: {
                SummaryPresenter presenter = (SummaryPresenter) target;
                boolean booleanValue = (Boolean) t;
                ScreenView3 view = presenter.view;
                // true shows success. false first cancels the commissioning session and then shows
                // failure, so the cancel happens before the view reacts.
                if (booleanValue) {
                    ((SummaryView) view).showSuccess();
                } else {
                    presenter.commissioningSession.cancel();
                    ((SummaryView) view).showFailure();
                }
                return;
            }
            case 15: {
                UserFormPresenter presenter = (UserFormPresenter) target;
                ScreenView3 view = presenter.view;
                EmbargoList embargoList = (EmbargoList) t;
                Set embargoedCodes = presenter.embargoedCountryCodes;
                // Both collections are cleared before refilling, so each emission fully replaces
                // the earlier embargo data instead of merging with it.
                embargoedCodes.clear();
                LinkedHashMap regionMap = presenter.embargoedRegions;
                regionMap.clear();
                Iterable<Country> countries = (Iterable) embargoList.getCountries();
                // The size hint only sets the initial capacity of the list.
                ArrayList upperCodes = new ArrayList<>(CollectionUtils.sizeOrDefault(countries, 10));
                for (Country country : countries) {
                    String code = country.getCode();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps upper-casing independent of the device language, so for
                    // example an "i" is not turned into a dotted capital under a Turkish locale.
                    String upperCode = code.toUpperCase(locale);
                    upperCodes.add(upperCode);
                }
                embargoedCodes.addAll(upperCodes);
                for (Region region : embargoList.getRegions()) {
                    String code = region.getCountryCode();
                    // Regions without a country code are skipped. If two regions share a code, the
                    // later name replaces the earlier one, and the key keeps its first insertion
                    // position.
                    if (code != null) {
                        Locale locale = Locale.ROOT;
                        String upperCode = code.toUpperCase(locale);
                        regionMap.put(upperCode, region.getName());
                    }
                }
                // Available countries are all countries minus the embargoed ones
                Set availableCodes = presenter.availableCountryCodes;
                availableCodes.clear();
                availableCodes.addAll(presenter.allCountryCodes);
                // Example: all codes {DE, AT, CH} with embargoed {AT} leave {DE, CH}. Embargoed
                // codes that are not in allCountryCodes have no effect.
                availableCodes.removeAll(embargoedCodes);
                ((AddressFormView) view).setAvailableCountries(availableCodes);
                ((AddressFormView) view).setRegions(embargoList.getRegions());
                // Revalidation runs only after the view has received the new country and region
                // lists, and only when shouldRevalidate() says so.
                if (presenter.shouldRevalidate()) {
                    presenter.revalidate();
                }
                return;
            }
            default: {
                // Fallback for every index not listed above: it hands the error to the
                // controller's handler and then clears the loading flag. If handle() throws, the
                // flag stays set.
                LoadingErrorController controller = (LoadingErrorController) target;
                Throwable error = (Throwable) t;
                controller.errorHandler.handle(error);
                controller.loading = false;
                return;
            }
        }
    }
}
