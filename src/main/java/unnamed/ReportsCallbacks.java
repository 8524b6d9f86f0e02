/*
 * One Function2 class serves five unrelated two-argument callbacks, chosen by kind. target holds
 * the object each case acts on and is cast to that case's type, so a mismatched target throws
 * ClassCastException. Case 0 steps a report back one period, and cases 1, 2 and the default
 * forward fragment results to a presenter. Case 3 instead returns a list of smart notes for a
 * gateway.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.schedule.DhwSavingScheduleFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialogFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class ReportsCallbacks implements Function2 {
    public final int kind;
    public final Object target;

    public ReportsCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AdvancedReportsPresenter advancedReportsPresenter = (AdvancedReportsPresenter) this.target;
                RangeTimeFrame rangeTimeFrame = (RangeTimeFrame) obj;
                TimeConstraints timeConstraints = (TimeConstraints) obj2;
                // These getClass calls, like those in later cases, act only as null checks that
                // throw NullPointerException for a null argument; timeConstraints is otherwise not
                // read.
                rangeTimeFrame.getClass();
                timeConstraints.getClass();
                // The source is set to the period before the given frame, and only then is the
                // report reloaded.
                advancedReportsPresenter.reportSource.update(rangeTimeFrame.previousPeriod());
                advancedReportsPresenter.reloadReport();
                return Unit.INSTANCE;
            case 1:
                ComparisonComparedPickerFragment fragment = (ComparisonComparedPickerFragment) this.target;
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                final int i = ComparisonComparedPickerFragment.stableFlags;
                // The helper receives the request key, the expected result key and the bundle, and
                // yields the picked date for the presenter.
                final Date date = (Date) CallbackHelper.requireBundleValue(requestKey, "AdvancedReportsDateBottomSheetResultKey", bundle);

                ((ComparisonPickerPresenter) fragment.getPresenter()).onDateSelected(date);

                return Unit.INSTANCE;
            case 2:
                DhwSavingScheduleFragment scheduleFragment = (DhwSavingScheduleFragment) this.target;
                String str3 = (String) obj;
                Bundle bundleObj = (Bundle) obj2;
                DhwSavingScheduleFragment.Companion companion = DhwSavingScheduleFragment.Companion;
                str3.getClass();
                bundleObj.getClass();
                ((DhwSavingSchedulePresenter) scheduleFragment.getPresenter()).onFragmentResult();
                return Unit.INSTANCE;
            case 3:
                HeatingTimeAssistantNoteSource holder = (HeatingTimeAssistantNoteSource) this.target;
                GatewayModel model = (GatewayModel) obj;
                List recipientIds = (List) obj2;
                model.getClass();
                recipientIds.getClass();

                List smartNoteList;
                // Each early exit yields EmptyList: no heating feature, the note already
                // dismissed, smart notes disabled in remote config, or the model restricted.
                FeatureSink heatingFeatureOrNull = model.getHeatingFeature();
                if (heatingFeatureOrNull == null) {
                    smartNoteList = EmptyList.INSTANCE;
                } else {
                    boolean noteDismissed = holder.noteStore.isDismissed(SmartNoteType.HeatingTimeAssistant);
                    RemoteConfig remoteConfig = holder.remoteConfig;
                    if (noteDismissed || remoteConfig.isSmartNotesDisabled() || model.isSmartNoteRestricted()) {
                        smartNoteList = EmptyList.INSTANCE;
                    } else {
                        List<ClimateZoneDevice> heatingCircuits = heatingFeatureOrNull.circuits;
                        heatingCircuits.getClass();
                        // The note is shown as soon as one circuit still runs its default schedule.
                        if (!(heatingCircuits instanceof Collection) || !heatingCircuits.isEmpty()) {
                            Iterator<ClimateZoneDevice> it = heatingCircuits.iterator();
                            while (it.hasNext()) {
                                FeatureScheduleModel schedule = it.next().getScheduleModel();
                                // Circuits without a schedule are skipped. Each schedule is
                                // compared with the default built for its own schedule type, and
                                // the first match returns a one-element list, ending the loop.
                                if (schedule != null && schedule.isSameSchedule(ScheduleFactory.buildDefaultSchedule(schedule.scheduleType))) {
                                    return ListBuilders.singletonList(new HeatingAssistantSmartNote(heatingFeatureOrNull.deviceRoles, heatingFeatureOrNull.device.getId(), heatingFeatureOrNull.featureId));
                                }
                            }
                        }
                        smartNoteList = EmptyList.INSTANCE;
                    }
                }

                return smartNoteList;
            default:
                WifiSetupFragment wifiFragment = (WifiSetupFragment) this.target;
                String str6 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                List<String> list2 = WifiSetupFragment.errorTags;
                str6.getClass();
                bundle2.getClass();

                // A missing result entry throws NullPointerException at the getClass check.
                Serializable string2 = bundle2.getSerializable("EnterPasswordDialogFragment_Result");
                string2.getClass();

                EnterPasswordDialogFragment.Result result = (EnterPasswordDialogFragment.Result) string2;
                // Cancel shows loading, and a Password result shows the password error with that
                // password. Any other result is reported as an unexpected branch and returns null
                // instead of Unit.
                if (result.equals(EnterPasswordDialogFragment.Result.Cancel.INSTANCE)) {
                    ((WifiConfigView) wifiFragment.getPresenter()).showLoading();
                } else {
                    if (!(result instanceof EnterPasswordDialogFragment.Result.Password)) {
                        ErrorReporter.reportUnexpectedBranch();
                        return null;
                    }
                    ((WifiConfigView) wifiFragment.getPresenter()).showPasswordError(((EnterPasswordDialogFragment.Result.Password) result).getPassword());
                }
                return Unit.INSTANCE;
        }
    }
}
