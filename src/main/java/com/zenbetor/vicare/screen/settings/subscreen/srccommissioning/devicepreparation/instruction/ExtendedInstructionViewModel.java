/*
 * A state view model that, on start, builds the extended instruction screen content for the device
 * model reported by the commissioning manager. The model's mapped case selects both the
 * instruction strings and the header. Only mapped cases 6 and 7 are handled: they give two and
 * five instructions respectively, and any other model throws UnsupportedCaseException. The
 * navigation title and next-button label are loaded as well. A new ViewState is then emitted that
 * keeps the current tooltip resource.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

import io.reactivex.processors.BehaviorProcessor;

import java.util.List;

import unnamed.ListUtils3;
import unnamed.ResourceHelper;

public final class ExtendedInstructionViewModel extends StateViewModel<ExtendedInstruction.ViewState> implements ExtendedInstruction.ViewAction {

    public final SrcCommissioningManager srcCommissioningManager;
    public final ResourceHelper resourceHelper;

    public ExtendedInstructionViewModel(ExtendedInstruction.ViewState initialState, SrcCommissioningManager srcCommissioningManager, ResourceHelper resourceHelper) {
        // The view model starts from the given initial state in the Default state mode; that state
        // stays in place until onStart2 replaces it.
        super(initialState, com.zenbetor.mvi.StateMode.Default.INSTANCE);
        this.srcCommissioningManager = srcCommissioningManager;
        this.resourceHelper = resourceHelper;
    }

    @Override // com.zenbetor.mvi.StateViewModel
    public final void onStart2() {
        super.onStart2();
        // A null device model leaves the state untouched, so the screen keeps its initial content.
        SrcCommissioningManager.DeviceModel deviceModel = this.srcCommissioningManager.getDeviceModel();
        if (deviceModel != null) {
            Resources resources = this.resourceHelper.resources;
            // The enum ordinal is translated through the when-mapping table into a case index, and
            // only that index is compared below.
            int i = ResourceHelper.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel[deviceModel.ordinal()];
            List instructions = null;
            if (i == 6) {
                instructions = ListUtils3.listOf(new String[]{resources.getString(R.string.screen_srcCommissioning_extendedInstruction_remoteControl_1_brand_zenbetor_decolored), resources.getString(R.string.screen_srcCommissioning_extendedInstruction_remoteControl_2_brand_zenbetor_decolored)});
            } else if (i == 7) {
                instructions = ListUtils3.listOf(new String[]{resources.getString(R.string.screen_srcCommissioning_extendedInstruction_floorThermostat_1_decolored), resources.getString(R.string.screen_srcCommissioning_extendedInstruction_floorThermostat_2_decolored), resources.getString(R.string.screen_srcCommissioning_extendedInstruction_floorThermostat_3_decolored), resources.getString(R.string.screen_srcCommissioning_extendedInstruction_floorThermostat_4_decolored), resources.getString(R.string.screen_srcCommissioning_extendedInstruction_floorThermostat_5)});
            } else {
                throw new UnsupportedCaseException(deviceModel);
            }
            Resources resources2 = this.resourceHelper.resources;

            int i3 = ResourceHelper.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel[deviceModel.ordinal()];
            String header = null;
            if (i3 == 6) {
                header = resources2.getString(R.string.screen_srcCommissioning_extendedInstruction_header);
            } else if (i3 == 7) {
                header = resources2.getString(R.string.screen_srcCommissioning_extendedInstruction_floorThermostat_header);
            } else {
                throw new UnsupportedCaseException(deviceModel);
            }
            // Unlike the header and instructions, the title and button label do not depend on the
            // device model.
            String navigationTitle = this.resourceHelper.resources.getString(R.string.screen_srcCommissioning_thermostatPreparation_navigationTitle);
            String nextLabel = this.resourceHelper.resources.getString(R.string.common_next);

            // Reading the current tooltip and emitting the new state happen under the view model's
            // lock. This keeps the read and the emit together, so the tooltip value carried over
            // is the one current at emission. The BehaviorProcessor then delivers the new state to
            // current and later subscribers.
            synchronized (this) {
                BehaviorProcessor<ExtendedInstruction.ViewState> state = this.stateProcessor;
                Integer tooltipRes = ((ExtendedInstruction.ViewState) getViewState()).getTooltipRes();
                state.onNext(new ExtendedInstruction.ViewState(navigationTitle, header, instructions, tooltipRes, nextLabel));
            }
        }
    }
}
