package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import javax.inject.Provider;

/**
 * Builds the ExtendedInstructionViewModel from the providers
 * ScuWifiCommissioningExtendedInstructionFragment.kt,
 * WifiCommissioningExtendedInstructionFragment.kt hands it: each provider feeds the constructor
 * parameter of its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class ExtendedInstructionViewModelFactory implements Provider<com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionViewModel> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;

    public ExtendedInstructionViewModelFactory(Provider p0, Provider p1, Provider p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionViewModel get() {
        return new com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionViewModel(
                (ExtendedInstruction.ViewState) p0.get(),
                (SrcCommissioningManager) p1.get(),
                (ResourceHelper) p2.get());
    }
}
