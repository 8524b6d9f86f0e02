/*
 * Receives an installation model result and applies it to one of four screens, chosen by the kind
 * given at construction. These are a cascade battery view model, a heat pump diagnostic presenter,
 * a holiday settings presenter or, for any other kind, a noise reduction presenter. Target and
 * argument are untyped and cast per kind, so each kind needs a matching pair. Except in the
 * battery case, the received node is only null-checked, and the captured argument supplies the
 * data shown.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticPresenter;
import com.zenbetor.vicare.screen.energy.battery.cascade.CascadeBatteryViewModel;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.processors.BehaviorProcessor;

import java.util.Date;

public final class ViewStateConsumer implements InstallationModelCallback {
    public final Object target;
    public final Object argument;
    /**
     * 0 selects the battery case, 1 the heat pump case, 2 the holiday case, and any other value
     * the noise reduction case.
     */
    public final int kind;

    public ViewStateConsumer(int i, Object ref, Object item) {
        this.kind = i;
        this.target = ref;
        this.argument = item;
    }

    @Override
    public final void onResult(TreeNode3 aSDataTreeNode) {
        int i = this.kind;
        boolean secondour = true;
        switch (i) {
            case 0: {
                StateViewModel p02 = (CascadeBatteryViewModel) this.target;
                Gateway device = (Gateway) this.argument;
                EnergyStorageModel installationEnergyStorage = (EnergyStorageModel) aSDataTreeNode;
                installationEnergyStorage.getClass();

                // The view model receives an update action carrying itself, the received storage
                // model and the captured gateway, together with the constant 1.
                p02.updateViewState(new UpdateEnergyStorageAction(p02, installationEnergyStorage, device, 1));
                return;
            }
            case 1: {
                HeatPumpDiagnosticPresenter heatPumpPresenter = (HeatPumpDiagnosticPresenter) this.target;
                InstallationDevice installationDevice = (InstallationDevice) this.argument;
                InstallationDevice installationDevice2 = (InstallationDevice) aSDataTreeNode;
                installationDevice2.getClass();

                // Reading the current state and emitting its copy happen under the presenter's
                // lock, so concurrent updates cannot interleave and overwrite each other's
                // changes.
                synchronized (heatPumpPresenter) {
                    BehaviorProcessor processor = heatPumpPresenter.stateProcessor;
                    HeatPumpDiagnostic.ViewState state = (HeatPumpDiagnostic.ViewState) heatPumpPresenter.getViewState();

                    // The captured device, not the received one, is mapped to an indicator
                    // resource; a resource id of 0 is emitted as null.
                    int resId = HeatPumpDiagnosticPresenter.indicatorMapper.map(installationDevice).resId;
                    Integer boxedResId = resId;
                    processor.onNext(HeatPumpDiagnostic.ViewState.copy(state, null, false, false, null, 0, resId == 0 ? null : boxedResId, 31));
                }
                return;
            }
            case 2: {
                HolidaySettingsPresenter holidayPresenter = (HolidaySettingsPresenter) this.target;
                HolidaySettingsModel installationModel = (HolidaySettingsModel) this.argument;
                HolidaySettingsModel readModel = (HolidaySettingsModel) aSDataTreeNode;
                readModel.getClass();

                holidayPresenter.getClass();
                // A scheduled holiday shows its date or a no-date text, unchecked and enabled, and
                // copies the schedule's start and end into the presenter. An unscheduled one shows
                // the period text and is checked when the program can be activated or changed.
                if (installationModel.isScheduled()) {
                    HistoryEditView editable = (HistoryEditView) holidayPresenter.view;
                    String fg5;
                    if (installationModel.hasDate()) {
                        Date date = installationModel.getDate();
                        date.getClass();
                        fg5 = holidayPresenter.formatDate(date);
                    } else {
                        fg5 = holidayPresenter.getNoDateText();
                    }

                    editable.setSubtitle(fg5);
                    editable.setChecked(false);
                    editable.setSelection(holidayPresenter.getSelection());
                    editable.setEnabled6(true);
                    DateRange range = installationModel.getDateRange();
                    holidayPresenter.setStart(range.getStart());
                    holidayPresenter.setEnd(range.getEnd());
                    editable.showProgress();
                    editable.setStartMinute(R.string.holiday_program_time_period_header_selected);
                } else {
                    HistoryEditView editable = (HistoryEditView) holidayPresenter.view;
                    editable.showCancel();
                    editable.setChecked(installationModel.canActivate(CommandStatus.IsExecutable) || installationModel.canChange(CommandStatus.IsExecutable));
                    String bg2 = holidayPresenter.getPeriodText();

                    editable.setPeriod(bg2);
                    editable.setEnabled6(false);
                    editable.dismiss8();
                    editable.setStartMinute(R.string.screen_holiday_program_time_period);
                }

                // The name and date type are applied after either branch. A null date type text
                // ends with onDone; otherwise the text is shown and the keyboard hidden.
                HistoryEditView editable = (HistoryEditView) holidayPresenter.view;

                HolidaySettingsModel.Kind kind = installationModel.getKind();
                kind.getClass();
                String ig3 = holidayPresenter.getKindText(kind, holidayPresenter.resources);
                editable.setName(ig3);

                HolidaySettingsModel.DateType g7 = installationModel.getDateType();
                g7.getClass();
                String mg3 = holidayPresenter.getDateTypeText(g7);
                if (mg3 == null) {
                    editable.onDone();
                } else {
                    editable.showMessage(mg3);
                    editable.hideKeyboard();
                }
                // The view is visible when either activation or change is executable; with
                // activation blocked but change executable, it still shows.
                if (!installationModel.canActivate(CommandStatus.IsExecutable) && !installationModel.canChange(CommandStatus.IsExecutable)) {
                    secondour = false;
                }
                editable.setVisible(secondour);
                return;
            }
            // The received node is only cast and null-checked; the captured command state drives
            // the view update.
            default: {
                NoiseReductionPresenter presenter = (NoiseReductionPresenter) this.target;
                CommandState state = (CommandState) this.argument;
                ((ScheduleParams) aSDataTreeNode).getClass();

                presenter.updateView(state);
                return;
            }
        }
    }
}
