/*
 * One Function2 class serves eleven different callbacks, chosen by the $r8$classId given at
 * construction. f$0 holds the single captured object (a fragment, presenter, value or Function0),
 * and invoke casts it and the two arguments to the types the chosen case needs. Most cases handle
 * a fragment result: they read a typed value from the Bundle through
 * CallbackHelper.requireBundleValue with a fixed result key and forward it to the fragment's
 * presenter. Others update a presenter's view, build a new state value, open a date picker sheet
 * or compose a help screen. Unhandled enum values are reported through ErrorReporter and return
 * null instead of Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.screen.analysis.AnalysisFragment;
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonChartSelection;
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter;
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonViewState;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedFragment;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetScreen;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.actions.VentilationDeviceActionBottomSheetScreen;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list.TariffsFeedinListingFragment;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ResultListenerLambda implements Function2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 9 falls into the ventilation branch.
     */
    public final int $r8$classId;
    public final Object f$0;

    public ResultListenerLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * Always selects case 3, where the Function0 is passed to HemsFullHelp.
     */
    public ResultListenerLambda(int i, Function0 function0) {
        this.$r8$classId = 3;
        this.f$0 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            // Account detail sheet result: LOGOUT calls onDeleteClicked, EDIT_PROFILE calls
            // onSaveClicked, and TECHNICAL_SUPPORT does nothing but still returns Unit.
            case 0: {
                AccountDetailFragment accountDetailFragment = (AccountDetailFragment) this.f$0;
                String key = (String) obj;
                Bundle bundle = (Bundle) obj2;
                AccountDetailFragment.Companion companion = AccountDetailFragment.Companion;
                AccountDetailActionBottomSheetScreen.Result action = (AccountDetailActionBottomSheetScreen.Result) CallbackHelper.requireBundleValue(key, "AccountDetailActionBottomSheetFragmentResultKey", bundle);
                switch (action) {
                    case LOGOUT:
                        ((AccountAddressView) accountDetailFragment.getPresenter()).onDeleteClicked();
                        break;
                    case EDIT_PROFILE:
                        ((AccountAddressView) accountDetailFragment.getPresenter()).onSaveClicked();
                        break;
                    case TECHNICAL_SUPPORT:
                        break;
                    default:
                        // Any other enum value is reported, and null is returned instead of Unit.
                        ErrorReporter.unexpectedCase();
                        return null;
                }
                return Unit.INSTANCE;
            }
            // Comparison presenter update. Both arguments are null-checked through getClass, which
            // throws a NullPointerException on null.
            case 1: {
                AdvancedReportsComparisonPresenter advancedReportsComparisonPresenter = (AdvancedReportsComparisonPresenter) this.f$0;
                ComparisonConfiguration configuration = (ComparisonConfiguration) obj;
                AdvancedReportsComparisonViewState state = (AdvancedReportsComparisonViewState) obj2;
                configuration.getClass();
                state.getClass();
                DateRangeFormatter dateRangeFormatter = advancedReportsComparisonPresenter.timeProvider;
                ComposedContract composedContract = advancedReportsComparisonPresenter.view;
                RangeTimeFrame rangeTimeFrame = configuration.getReferenceTimeFrame();
                AdvancedReportsComparisonChartSelection advancedReportsComparisonChartSelection = state.getChartSelection();
                Date selectedDate;
                String formatForResolution;
                // The title is the chart's selected date formatted for the chosen resolution. It
                // falls back to the whole reference range if there is no selection, the selection
                // has no date, or the formatter returns null. For example, a tapped day shows that
                // day, while no tap shows start to end.
                if (advancedReportsComparisonChartSelection == null
                        || (selectedDate = advancedReportsComparisonChartSelection.getSelectedDate()) == null
                        || (formatForResolution = dateRangeFormatter.formatForResolution(configuration.getSelectedResolution(), selectedDate, rangeTimeFrame.getTimeZone())) == null) {
                    formatForResolution = dateRangeFormatter.formatDateRange(rangeTimeFrame.getStart(), rangeTimeFrame.getEnd(), rangeTimeFrame.getTimeZone());
                }
                ReportsView reportsView = (ReportsView) composedContract;
                reportsView.setTitle(formatForResolution);
                // first throws NoSuchElementException when no categories are picked, so at least
                // one must be present.
                String str = advancedReportsComparisonPresenter.logger.getLabel(kotlin.collections.CollectionsKt.first(configuration.getPickedCategoriesToCompare()).getKey());
                String formatDateTimeRange = dateRangeFormatter.formatDateTimeRange(rangeTimeFrame.getStart(), rangeTimeFrame.getEnd(), rangeTimeFrame.getTimeZone());
                RangeTimeFrame rangeTimeFrame2 = configuration.getComparedTimeFrame();
                // A compared time frame is required. Without it the title has already been set,
                // but the summary, the baseline wait and the chart type are skipped and null is
                // returned.
                if (rangeTimeFrame2 != null) {
                    String formatDateTimeRange2 = dateRangeFormatter.formatDateTimeRange(rangeTimeFrame2.getStart(), rangeTimeFrame2.getEnd(), rangeTimeFrame2.getTimeZone());
                    reportsView.showSummary(new ComparisonDetailsLabel(str, formatDateTimeRange, formatDateTimeRange2));
                    advancedReportsComparisonPresenter.awaitBaselineTimeFrame();
                    reportsView.setChartType(state.getSelectedChartType());
                    return Unit.INSTANCE;
                }
                ErrorReporter.missingValue("Required value was null.");
                return null;
            }
            // Analysis date sheet result: the TimeFrame read under
            // AnalysisDateBottomSheetResultKey goes to the presenter.
            case 2: {
                AnalysisFragment analysisFragment = (AnalysisFragment) this.f$0;
                String key = (String) obj;
                Bundle bundle = (Bundle) obj2;
                KProperty<Object>[] kPropertyArr = AnalysisFragment.$$delegatedProperties;
                TimeFrame timeFrame = (TimeFrame) CallbackHelper.requireBundleValue(key, "AnalysisDateBottomSheetResultKey", bundle);
                ((TimeFrameSelector) analysisFragment.getPresenter()).setTimeFrame(timeFrame);
                return Unit.INSTANCE;
            }
            // Composable case: the Integer argument is ignored, and HemsFullHelp is composed with
            // the captured Function0 and flags built from 1.
            case 3: {
                Function0 function0 = (Function0) this.f$0;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EnergyManagementScreenKt.HemsFullHelp(function0, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Swing update: keeps the supported swings of the current state and pairs them with
            // the captured swing. With no current state, null is returned. The mode argument is
            // only null-checked.
            case 4: {
                AirConditioningLouverSwing airConditioningLouverSwing = (AirConditioningLouverSwing) this.f$0;
                AirConditioningDeviceOperatingMode mode = (AirConditioningDeviceOperatingMode) obj;
                SwingState swingState = (SwingState) obj2;
                mode.getClass();
                if (swingState != null) {
                    List<AirConditioningLouverSwing> supportedSwings = swingState.getSupportedSwings();
                    return new SwingState(supportedSwings, airConditioningLouverSwing);
                }
                return null;
            }
            // Louver position update: starts from the given state, or from a new
            // LouverPositionState(0) when there is none, and returns a copy carrying the captured
            // position.
            case 5: {
                AirConditioningLouverPosition airConditioningLouverPosition = (AirConditioningLouverPosition) this.f$0;
                AirConditioningDeviceOperatingMode mode2 = (AirConditioningDeviceOperatingMode) obj;
                LouverPositionState dataMap = (LouverPositionState) obj2;
                mode2.getClass();
                return LouverPositionState.copy$default(dataMap != null ? dataMap : new LouverPositionState(0), null, airConditioningLouverPosition, null, null, 13);
            }
            // Commissioning overview reuses the account detail sheet's Result type and result key.
            // It maps LOGOUT to onDismiss, EDIT_PROFILE to onBack and TECHNICAL_SUPPORT to
            // onTechnicalSupport.
            case 6: {
                CommissioningOverviewFragment commissioningOverviewFragment = (CommissioningOverviewFragment) this.f$0;
                String key = (String) obj;
                Bundle bundle = (Bundle) obj2;
                int stable = CommissioningOverviewFragment.$stable;
                AccountDetailActionBottomSheetScreen.Result action2 = (AccountDetailActionBottomSheetScreen.Result) CallbackHelper.requireBundleValue(key, "AccountDetailActionBottomSheetFragmentResultKey", bundle);
                switch (action2) {
                    case LOGOUT:
                        ((CommissioningOverviewPresenter) commissioningOverviewFragment.getPresenter()).onDismiss();
                        break;
                    case EDIT_PROFILE:
                        ((CommissioningOverviewPresenter) commissioningOverviewFragment.getPresenter()).onBack();
                        break;
                    case TECHNICAL_SUPPORT:
                        ((CommissioningOverviewPresenter) commissioningOverviewFragment.getPresenter()).onTechnicalSupport();
                        break;
                    default:
                        ErrorReporter.unexpectedCase();
                        return null;
                }
                return Unit.INSTANCE;
            }
            // Savings overview date sheet result: the Date read under
            // AdvancedReportsDateBottomSheetResultKey becomes the presenter's end date.
            case 7: {
                SavingsOverviewRedesignedFragment savingsOverviewRedesignedFragment = (SavingsOverviewRedesignedFragment) this.f$0;
                String key = (String) obj;
                Bundle bundle = (Bundle) obj2;
                SavingsOverviewRedesignedFragment.Companion companion3 = SavingsOverviewRedesignedFragment.Companion;
                Date date = (Date) CallbackHelper.requireBundleValue(key, "AdvancedReportsDateBottomSheetResultKey", bundle);
                ((SavingsOverviewDetailsView) savingsOverviewRedesignedFragment.getPresenter()).setEndDate(date);
                return Unit.INSTANCE;
            }
            // Contract start date picker: receives the current start Date and the allowed
            // TimeConstraints, both required to be non-null.
            case 8: {
                Fragment fragment = (TariffsContractDataFragment) this.f$0;
                Date it = (Date) obj;
                TimeConstraints constraints = (TimeConstraints) obj2;
                it.getClass();
                constraints.getClass();
                DatePickerTracking tracking = new DatePickerTracking("tariff_consumption_start_date", "tariff_consumption_start_date_action", "dialog_set", "dialog_cancel");
                String string = fragment.requireContext().getString(com.zenbetor.vicare.R.string.common_select_start_date);
                string.getClass();
                Instant instant = it.toInstant();
                instant.getClass();
                // The sheet receives StartDateRequestKey as its request key, along with the
                // localized title, the constraints and the current start as an Instant.
                AnalysisDateBottomSheetParams params = new AnalysisDateBottomSheetParams(tracking, instant, constraints, "StartDateRequestKey", string);
                // Shown under the tag AdvancedReportsDateBottomSheet through
                // FragmentUtils.showDialogIfAbsentWithDefaults, with the params wrapped in an
                // AnalysisDateBottomSheetSupplier.
                FragmentUtils.showDialogIfAbsentWithDefaults(fragment, "AdvancedReportsDateBottomSheet", false, new AnalysisDateBottomSheetSupplier(params, 1), 6);
                return Unit.INSTANCE;
            }
            // Feed-in listing result: the TariffBottomSheetOption read under
            // tariffs_active_options_result_key goes to onOptionSelected.
            case 9: {
                TariffsFeedinListingFragment tariffsFeedinListingFragment = (TariffsFeedinListingFragment) this.f$0;
                String key = (String) obj;
                Bundle bundle = (Bundle) obj2;
                KProperty<Object>[] kPropertyArr2 = TariffsFeedinListingFragment.$$delegatedProperties;
                TariffBottomSheetOption option = (TariffBottomSheetOption) CallbackHelper.requireBundleValue(key, "tariffs_active_options_result_key", bundle);
                ((TariffsFeedinListingPresenter) tariffsFeedinListingFragment.getPresenter()).onOptionSelected(option);
                return Unit.INSTANCE;
            }
            // Ventilation settings result, also used for any id above 9. Only RESET_TO_DEFAULT is
            // handled; every other value is reported and null is returned.
            default: {
                VentilationDeviceSettingsFragment ventilationDeviceSettingsFragment = (VentilationDeviceSettingsFragment) this.f$0;
                String key = (String) obj;
                Bundle bundle = (Bundle) obj2;
                int stable = VentilationDeviceSettingsFragment.$stable;
                VentilationDeviceActionBottomSheetScreen.Result ventilationDeviceActionBottomSheetScreen$Result = (VentilationDeviceActionBottomSheetScreen.Result) CallbackHelper.requireBundleValue(key, "VentilationDeviceActionBottomSheetFragmentResultKey", bundle);
                switch (ventilationDeviceActionBottomSheetScreen$Result) {
                    case RESET_TO_DEFAULT:
                        ((VentilationDeviceSettingsPresenter) ventilationDeviceSettingsFragment.getPresenter()).resetToDefault();
                        return Unit.INSTANCE;
                    default:
                        ErrorReporter.unexpectedCase();
                        return null;
                }
            }
        }
    }
}
