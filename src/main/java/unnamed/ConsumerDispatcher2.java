/*
 * Routes one RxJava Consumer callback to one of twenty-four handlers chosen by kind; target and
 * the incoming data are cast per branch. Some branches keep a subscription's Disposable, either in
 * an owner's disposables container or in a single field. Some react to a Throwable by logging,
 * resetting state, showing an error or forwarding it. Others consume a result such as history
 * data, a network list, a notice or a time, update presenter state and then refresh the view.
 * Several branches ignore data and only trigger the next step.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter;
import com.zenbetor.vicare.screen.commissioning.howtoswitch.HowToSwitchPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HeatBoxWifiSetupPresenter;
import com.zenbetor.vicare.screen.consumption.ConsumptionPresenter;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen.ConsumptionView;
import com.zenbetor.vicare.screen.energy.AnalysisHistoryPresenter;
import com.zenbetor.vicare.screen.heatingassistant.summary.SummaryPresenter2;
import com.zenbetor.vicare.screen.heatingassistant.summary.SummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit.SelectCircuitPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.vicare.view.frequency.Frequency;
import com.zenbetor.vicare.view.frequency.FrequencyDay;
import com.zenbetor.vicare.view.frequency.FrequencyMode;
import com.zenbetor.vicare.view.frequency.FrequencyPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.subjects.CompletableSubject;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Dispatches a consumer callback to one of several screen handlers, selected by kind.
 */
public final class ConsumerDispatcher2 implements Consumer {
    /**
     * Cast by each branch to the presenter, manager or subject that branch expects. A mismatch
     * with kind fails only when accept runs.
     */
    public final Object target;
    /**
     * Selects the branch: 0 to 22 have their own cases, and every other value reaches the default
     * branch.
     */
    public final int kind;

    public ConsumerDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The type of data also depends on kind: a Throwable for the error branches, a Disposable for
     * the subscription branches, and a list, notice or time elsewhere; some branches ignore it.
     */
    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0:
                {
                    AnalysisHistoryPresenter presenter = (AnalysisHistoryPresenter) target;
                    HistoryData historyData = (HistoryData) data;
                    // Clears the previous error before storing the new data, so updateView sees a
                    // successful load rather than the stale failure.
                    presenter.loadingError = null;
                    presenter.historyData = historyData;
                    presenter.updateView();
                    return;
                }
            case 1:
                {
                    AbstractScreenPresenter presenter = (AutomaticAddressDetectionPresenter) target;
                    Throwable error = (Throwable) data;
                    // Logs the failure with its Throwable, then asks the view to show the
                    // no-address dialog. The view is cast to AddressDetectionView, so the
                    // presenter's view must be of that type.
                    presenter.logger.error("Can not fetch a address.", error);
                    ((AddressDetectionView) presenter.view).showNoAddressDialog();
                    return;
                }
            case 2:
                {
                    BackendStatusManager manager = (BackendStatusManager) target;
                    // Keeps the subscription handle in the manager's field, replacing any earlier
                    // value.
                    manager.statusSubscription = (Disposable) data;
                    return;
                }
            case 3:
                {
                    ChooseContractorPresenter presenter = (ChooseContractorPresenter) target;
                    // Ignores data; any failure leads to the same onLoadFailed call.
                    presenter.onLoadFailed();
                    return;
                }
            case 4:
                {
                    AbstractScreenPresenter presenter = (CommunicationModulePresenter) target;
                    ((CommunicationModuleView) presenter.view).showError();
                    return;
                }
            case 5:
                {
                    AbstractScreenPresenter presenter = (ConsumptionPresenter) target;
                    ((ConsumptionView) presenter.view).showError();
                    return;
                }
            case 6:
                {
                    InstallationLoader loader = (InstallationLoader) target;
                    Throwable error = (Throwable) data;
                    // The error appears twice, appended to the message text and passed as the
                    // Throwable; the boost state is reset afterwards.
                    InstallationLoader.LOGGER.error("Couldn't active the dhw boost: " + error, error);
                    loader.dhwBoostState.reset();
                    return;
                }
            case 7:
                {
                    AbstractScreenPresenter presenter = (ScreenPresenter) target;
                    // The subscription branches 7, 9, 12 and 20 add the Disposable to the owner's
                    // disposables container rather than keeping it in a field.
                    presenter.disposables.add((Disposable) data);
                    return;
                }
            case 8:
                ((CompletableSubject) target).onError((Throwable) data);
                return;
            case 9:
                {
                    StateViewModel model = (FirmwareUpdateViewModel) target;
                    model.disposables.add((Disposable) data);
                    return;
                }
            case 10:
                {
                    FrequencyPresenter presenter = (FrequencyPresenter) target;
                    ArrayList listeners = presenter.listeners;
                    // A null selection means nothing is chosen, and the branch does nothing.
                    Pair<FrequencyMode, FrequencyDay> pair = presenter.selector.selection.get();
                    if (pair != null) {
                        FrequencyMode mode = pair.component1();
                        FrequencyDay day = pair.component2();
                        Pair selected = new Pair<>(mode, day);
                        FrequencyMode selectedMode = (FrequencyMode) selected.component1();
                        FrequencyDay selectedDay = (FrequencyDay) selected.component2();
                        // onModeChanged runs before any listener is notified, and only when the
                        // selected mode differs from the stored one.
                        if (presenter.mode != selectedMode) {
                            presenter.onModeChanged(selectedMode);
                        }
                        FrequencyMode daily = FrequencyMode.Daily;
                        // Daily needs no day: the stored day is left unchanged, and every listener
                        // receives the Daily singleton.
                        if (selectedMode == daily) {
                            presenter.mode = daily;
                            Frequency.Daily frequency = Frequency.Daily.INSTANCE;
                            for (FrequencyListener listener : (ArrayList<FrequencyListener>) listeners) {
                                listener.onFrequencyChanged(frequency);
                            }
                        } else if (selectedDay != null) {
                            presenter.mode = selectedMode;
                            presenter.day = selectedDay;
                            Frequency.OncePerWeek week = new Frequency.OncePerWeek(selectedDay);
                            for (FrequencyListener listener : (ArrayList<FrequencyListener>) listeners) {
                                listener.onFrequencyChanged(week);
                            }
                        }
                    }
                    return;
                }
            case 11:
                {
                    NetworkUpdatePresenter presenter = (NetworkUpdatePresenter) target;
                    // Ignores data and emits the Flash action on the presenter's actions stream.
                    presenter.actions.onNext(NetworkUpdatePresenter.Action.Flash.INSTANCE);
                    return;
                }
            case 12:
                {
                    AbstractScreenPresenter presenter = (GeofencingSettingsOwnerPresenter) target;
                    presenter.disposables.add((Disposable) data);
                    return;
                }
            case 13:
                {
                    HeatBoxWifiSetupPresenter presenter = (HeatBoxWifiSetupPresenter) target;
                    List list = (List) data;
                    // The description is set before the networks are shown, and both happen on
                    // every list received.
                    presenter.view.setDescription(new StringResourceLocator(R.string.screen_wifiConfiguration_selection_viewDescription_brand_zenbetor_decolored));
                    presenter.showNetworks(list);
                    return;
                }
            case 14:
                {
                    AbstractScreenPresenter presenter = (HowToSwitchPresenter) target;
                    Throwable error = (Throwable) data;
                    presenter.logger.error("The app couldn't fetch installation", error);
                    ((HowToSwitchView) presenter.view).showError();
                    return;
                }
            case 15:
                {
                    AbstractScreenPresenter presenter = (OperatingModePresenter) target;
                    TaggedLogger logger = presenter.logger;
                    Throwable error = (Throwable) data;
                    // A CompositeException is unwrapped so that each inner failure gets its own
                    // log entry. With two inner errors, two LoggingExceptions are logged, but
                    // showError is still called once.
                    if (error instanceof CompositeException) {
                        List<Throwable> errors = ((CompositeException) error).getExceptions();
                        for (Throwable inner : errors) {
                            logger.logException(new LoggingException(FunctionalHelper.concat("Unable to change mode ", inner.getMessage())));
                        }
                    } else {
                        logger.logException(new LoggingException(FunctionalHelper.concat("Unable to change mode ", error.getMessage())));
                    }
                    ((OperatingModeView) presenter.view).showError();
                    return;
                }
            case 16:
                {
                    AbstractScreenPresenter presenter = (SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter) target;
                    Throwable error = (Throwable) data;
                    // Only logs; the view is not changed.
                    presenter.logger.logException(error);
                    return;
                }
            case 17:
                {
                    AbstractScreenPresenter presenter = (SelectCircuitPresenter) target;
                    ((SelectCircuitView) presenter.view).navigateNext();
                    return;
                }
            case 18:
                {
                    SummaryPresenter2 presenter = (SummaryPresenter2) target;
                    InstallationNotice notice = (InstallationNotice) data;
                    // Only the ten-minute-rule notice is tracked and reported to the listener; any
                    // other notice goes straight to the state update.
                    if (notice == InstallationNotice.TEN_MINUTE_RULE) {
                        AnalyticsTracker.trackNamed("time_program_warnings", "10_min_rule_applied");
                        presenter.listener.onTenMinuteRuleApplied();
                    }
                    SummaryScreen.ViewState state = presenter.viewState;
                    String key = state.key;
                    // The view state is replaced before any navigation, keeping its key and
                    // setting the flag to true. Navigation happens only when a key was present.
                    presenter.viewState = new SummaryScreen.ViewState(key, true);
                    if (key != null) {
                        presenter.view.navigateTo(presenter.screens.forKey(presenter.installation, key));
                    }
                    return;
                }
            case 19:
                {
                    TariffDynamicPriceIntervalPresenter presenter = (TariffDynamicPriceIntervalPresenter) target;
                    ZonedDateTime time = (ZonedDateTime) data;
                    Tariff tariff = presenter.tariffs.getState(presenter.tariffId).tariff;
                    ChronoZonedDateTime quarterHourEnd = tariff.getQuarterHourEnd();
                    boolean quarterHour;
                    // Quarter-hour resolution applies while the tariff's quarter-hour end is not
                    // before the received time. With an end of 12:00, a time of 11:45 or 12:00
                    // gives QuarterHour; a time of 12:15, or a missing end, gives Hour.
                    if (quarterHourEnd != null && !quarterHourEnd.isBefore(time)) {
                        quarterHour = true;
                    } else {
                        quarterHour = false;
                    }
                    Resolution resolution = quarterHour ? Resolution.QuarterHour : Resolution.Hour;
                    TariffDynamicPriceIntervalScreen.ViewState state = presenter.viewState;
                    Resolution current = state.getResolution();
                    // A resolution already in the state wins, and the computed one only fills a
                    // null. The new state is stored before render, so the presenter's field
                    // matches what the view shows.
                    presenter.render(presenter.viewState = ((TariffDynamicPriceIntervalScreen.ViewState) state).copy(current == null ? resolution : current, ((TariffDynamicPriceIntervalScreen.ViewState) state).component2(), time, quarterHour));
                    return;
                }
            case 20:
                {
                    TemperatureEditor editor = (TemperatureEditor) target;
                    editor.disposables.add((Disposable) data);
                    return;
                }
            case 21:
                {
                    UnregisterSelectionPresenter presenter = (UnregisterSelectionPresenter) target;
                    List list = (List) data;
                    // Adds the received items to the existing selection items instead of replacing
                    // them, then shows the whole collection.
                    presenter.selection.items.addAll((Collection) list);
                    ((UnregisterSelectionView) presenter.view).showItems(presenter.selection.items);
                    return;
                }
            case 22:
                {
                    UserEmailPresenter presenter = (UserEmailPresenter) target;
                    // Ignores data and advances commissioning before clearing the loading
                    // indicator.
                    presenter.commissioning.performAction(UserCommissioningContract.Presenter.Action.CONTINUE);
                    presenter.view.setLoading(false);
                    return;
                }
            // Any kind outside 0 to 22 lands here: loading is cleared first, then the error goes
            // to the presenter's error handler.
            default:
                {
                    UserTestRegistrationPresenter2 presenter = (UserTestRegistrationPresenter2) target;
                    Throwable error = (Throwable) data;
                    presenter.view.setLoading(false);
                    presenter.errorHandler.handle(error);
                    return;
                }
        }
    }
}
