/*
 * Creates a new view model on each get by asking three stored providers for one value each and
 * casting those values to the constructor's parameter types. The constructor only stores the
 * providers and calls none of them. So every dependency is resolved when get runs, and a provider
 * that returns the wrong type fails there with a ClassCastException.
 */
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
    /**
     * The provider fields are raw types, so only the casts in get check what they return.
     */
    public final Provider viewStateProvider;
    public final Provider srcCommissioningManagerProvider;
    public final Provider resourceHelperProvider;

    public ExtendedInstructionViewModelFactory(Provider viewStateProvider, Provider srcCommissioningManagerProvider, Provider resourceHelperProvider) {
        this.viewStateProvider = viewStateProvider;
        this.srcCommissioningManagerProvider = srcCommissioningManagerProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    @Override
    public com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionViewModel get() {
        // Each call asks every provider once, in this order: view state, commissioning manager,
        // resource helper. It never reuses a view model built by an earlier call.
        return new com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionViewModel(
                (ExtendedInstruction.ViewState) viewStateProvider.get(),
                (SrcCommissioningManager) srcCommissioningManagerProvider.get(),
                (ResourceHelper) resourceHelperProvider.get());
    }
}
