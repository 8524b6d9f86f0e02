/*
 * Dispatches an installation model result to one of six targets, chosen by kind: 0 ventilation
 * unit assignment, 1 filter change, 2 gas consumption, 3 autarky tile, 4 power consumption, and
 * any other value weather history. Each branch casts target and result to its expected types and
 * null-checks the result with getClass before calling the target. The filter change branch does
 * the most work. It turns ventilation filter settings and the pollution sensor into day counts,
 * dates, alerts, a change-enabled flag and a pollution percentage on the view.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryPresenter;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.time.LocalDate;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;

public final class ScreenUpdateConsumer implements InstallationModelCallback {
    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of target, or onResult throws ClassCastException.
     */
    public ScreenUpdateConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(TreeNode3 result) {
        int kindSnapshot = kind;
        Object targetSnapshot = target;
        switch (kindSnapshot) {
            case 0: {
                VentilationUnitAssignPresenter presenter = (VentilationUnitAssignPresenter) targetSnapshot;
                VentilationStatus ventilationStatus = (VentilationStatus) result;
                ventilationStatus.getClass();
                presenter.onRemoteControllerSelected(ventilationStatus);
                return;
            }
            case 1: {
                FilterChangePresenter presenter = (FilterChangePresenter) targetSnapshot;
                VentilationStatus ventilationStatus = (VentilationStatus) result;
                ventilationStatus.getClass();
                Sensor sensor = ventilationStatus.getSensor();
                // The screen closes only when both sensor and settings are missing; with just one
                // of them present, the available part is still shown.
                if (sensor == null) {
                    if (ventilationStatus.getSettings() == null) {
                        presenter.logger.warn("VentilationFilterRuntimeModel and FilterPollutionSensor are null, can't show anything");
                        // The view is closed and the method returns before any view setter is
                        // called.
                        presenter.view.close();
                        return;
                    }
                }

                ComposedContract contract = presenter.contract;
                // strings is simply the presenter's router, used below for alert titles and
                // messages.
                ResourceStrings2 strings = presenter.router;
                VentilationSettings settings = ventilationStatus.getSettings();
                String pollutionText = null;
                // Overdue text comes only from settings; for example, 3 overdue days gives the
                // number 3, a space and the plural days unit.
                Number overdueDays = settings != null ? ComposeRememberHelpers2.getOverdueDays(settings) : null;
                String overdueText;
                if (overdueDays != null) {
                    int days = overdueDays.intValue();
                    overdueText = CallbackHelper.joinIntAndTwoStrings(days, " ", presenter.router.getQuantityString2(R.plurals.info_unit_days, days));
                } else {
                    overdueText = null;
                }

                String remainingText;
                // With settings absent, this whole block is skipped, so the remaining, overdue,
                // date, alert and change-enabled setters are not called and only pollution is
                // pushed.
                if (settings != null) {
                    Number remainingDays = ComposeRememberHelpers2.getRemainingDays(settings);
                    if (remainingDays != null) {
                        int days = remainingDays.intValue();
                        remainingText = CallbackHelper.joinIntAndTwoStrings(days, " ", presenter.router.getQuantityString2(R.plurals.info_unit_days, days));
                    } else {
                        remainingText = null;
                    }

                    Integer runtimeHours = ((FeatureHandler) settings).minValue;
                    Integer runtimeDays;
                    // For example, 50 hours gives ceil(50 / 24.0) = 3, and the extra * 24 / 24
                    // leaves 3 days; 48 hours gives exactly 2.
                    if (runtimeHours != null) {
                        // hours rounded up to whole days
                        runtimeDays = (int) ((long) Math.ceil(runtimeHours.intValue() / 24.0) * 24 / 24);
                    } else {
                        runtimeDays = null;
                    }

                    String lastChangeText;
                    String expirationText;
                    if (runtimeDays != null) {
                        // The last change date is counted back from today by the runtime days,
                        // then formatted in the device time zone from its start-of-day UTC date,
                        // the same way as the expiration date.
                        LocalDate lastChangeDate = LocalDate.now().minusDays((long) runtimeDays.intValue());
                        if (lastChangeDate != null) {
                            lastChangeText = DateFormats.formatDate(Time.Companion.getDEVICE_TIME_ZONE(), CommonUtils3.toStartOfDayUtcDate(lastChangeDate), 3);
                        } else {
                            lastChangeText = null;
                        }
                    } else {
                        lastChangeText = null;
                    }

                    if (remainingDays != null) {
                        int days = remainingDays.intValue();
                        // Expiration is today plus the remaining days; for example, 10 remaining
                        // days on the 1st gives the 11th.
                        LocalDate expirationDate = LocalDate.now().plusDays((long) days);
                        if (expirationDate != null) {
                            expirationText = DateFormats.formatDate(Time.Companion.getDEVICE_TIME_ZONE(), CommonUtils3.toStartOfDayUtcDate(expirationDate), 3);
                        } else {
                            expirationText = null;
                        }
                    } else {
                        expirationText = null;
                    }

                    // The contract is cast to FilterChangeView, so a presenter whose contract is
                    // another type fails here.
                    FilterChangeView filterView = (FilterChangeView) contract;
                    filterView.setRemainingDays(remainingText);
                    filterView.setOverdueDays(overdueText);
                    filterView.setLastChangeDate(lastChangeText);
                    filterView.setExpirationDate(expirationText);
                    AlertListWidget.AlertItem warningAlert;
                    // The warning appears for any remaining count below 14, including zero; 14 or
                    // more, or no count, gives no warning.
                    if (remainingDays != null && remainingDays.intValue() < 14) {
                        warningAlert = new AlertListWidget.AlertItem(AlertView.Type.Warning, strings.getString(R.string.tip_smartnote_details_ventilation_filter_exchange_title), strings.getString(R.string.info_filter_expiration_in_14_days), null, null, 24);
                    } else {
                        warningAlert = null;
                    }

                    AlertListWidget.AlertItem errorAlert;
                    // The error depends on overdueText, so it appears exactly when settings report
                    // overdue days; both alerts can show together.
                    if (overdueText != null) {
                        errorAlert = new AlertListWidget.AlertItem(AlertView.Type.Error, strings.getString(R.string.tip_smartnote_details_ventilation_filter_exchange_title), strings.getString(R.string.info_filter_expired), null, null, 24);
                    } else {
                        errorAlert = null;
                    }

                    // filterNotNull drops the absent alerts, so the view gets zero, one or two
                    // items, with the warning first.
                    filterView.setAlerts(kotlin.collections.ArraysKt.filterNotNull(new AlertListWidget.AlertItem[]{warningAlert, errorAlert}));
                    boolean changeEnabled;
                    // How the flag resolves: no level gives false, and a level whose feature holds
                    // nothing gives false. A status matching IsExecutable gives true; otherwise
                    // allowsStatus(IsExecutable) decides.
                    FeatureFilterChangeModel level = ventilationStatus.getLevel();
                    if (level != null) {
                        CommandStatus executable = CommandStatus.IsExecutable;
                        ObservableFeature feature = level.feature;
                        if (feature.feature != null) {
                            // XOR with true negates matchesStatus.
                            changeEnabled = ((CommandStatusHolder) ((ObservableFeature<?>) feature).feature).matchesStatus(executable) ^ true;
                        } else {
                            changeEnabled = true;
                        }

                        if (changeEnabled) {
                            feature = level.feature;
                            if (feature.feature != null) {
                                changeEnabled = ((CommandStatusHolder) ((ObservableFeature<?>) feature).feature).allowsStatus(executable);
                            } else {
                                changeEnabled = false;
                            }
                        } else {
                            changeEnabled = true;
                        }
                    } else {
                        changeEnabled = false;
                    }

                    filterView.setChangeFilterEnabled(changeEnabled);
                }

                // This part runs whether or not settings were present.
                FilterChangeView filterScreen = (FilterChangeView) contract;
                sensor = ventilationStatus.getSensor();
                if (sensor != null) {
                    Number pollution = sensor.getValue();
                    if (pollution != null) {
                        // The float reading is truncated toward zero, not rounded: 42.7 gives 42
                        // followed by %. A missing sensor or value sends null.
                        pollutionText = CallbackHelper.intThenString((int) pollution.floatValue(), "%");
                    }
                }

                filterScreen.setPollution(pollutionText);
                return;
            }
            case 2: {
                GasConsumptionPresenter presenter = (GasConsumptionPresenter) targetSnapshot;
                GasConsumptionModel model = (GasConsumptionModel) result;
                model.getClass();
                // Gas and power results are drawn for the frame currently selected in the
                // presenter's view state.
                presenter.renderFrame(model, presenter.getViewState().getSelectedFrame());
                return;
            }
            case 3: {
                HemsAutarkyTile2 tile = (HemsAutarkyTile2) targetSnapshot;
                HemsAutarkyModel model = (HemsAutarkyModel) result;
                model.getClass();
                tile.updateContent(model);
                return;
            }
            case 4: {
                PowerConsumptionPresenter presenter = (PowerConsumptionPresenter) targetSnapshot;
                HistoryAware history = (HistoryAware) result;
                history.getClass();
                presenter.updateChart(history, presenter.getViewState().getSelectedFrame());
                return;
            }
            // Default catches every kind except 0 to 4, including negative values.
            default: {
                WeatherHistoryPresenter presenter = (WeatherHistoryPresenter) targetSnapshot;
                WeatherHistoryModel model = (WeatherHistoryModel) result;
                model.getClass();
                // Only the current temperature of the weather history model reaches the presenter.
                presenter.showCurrentTemperature(model.getCurrentTemperature());
            }
        }
    }
}
