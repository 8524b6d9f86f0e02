/*
 * Runs one deferred RxJava action against one of two screen view models, picked by which
 * constructor built it. The energy management path sets the tariff data usage switch to the stored
 * flag, and the help center path may publish an updated view state.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;

public final class ScreenUpdateRunnable implements io.reactivex.functions.Action {

    /**
     * 0 selects the energy management path and 1 the help center path; the switch sends any value
     * other than 0 to the help center path.
     */
    public final int kind;

    public final StateViewModel target;

    public final boolean enabled;

    public ScreenUpdateRunnable(boolean enabled, HelpCenterViewModel helpCenterViewModel) {
        this.kind = 1;
        this.enabled = enabled;
        this.target = helpCenterViewModel;
    }

    public ScreenUpdateRunnable(EnergyManagementViewModel energyManagementViewModel, boolean enabled) {
        this.kind = 0;
        this.target = energyManagementViewModel;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EnergyManagementViewModel energyManagementViewModel = (EnergyManagementViewModel) this.target;
                boolean enabled = this.enabled;
                energyManagementViewModel.toggleSwitchItem(EnergyManagementActionItem.TariffDataUsageItem.INSTANCE, enabled, false, true);
                return;
            }
            default: {
                boolean enabled = this.enabled;
                HelpCenterViewModel helpCenterViewModel = (HelpCenterViewModel) this.target;
                // When enabled is false the counter is not decremented at all; otherwise, e.g., a
                // counter of 2 needs two runs and publishes only when it reaches 0.
                if (enabled && helpCenterViewModel.requestCounter.decrementAndGet() <= 0) {
                    synchronized (helpCenterViewModel) {
                        helpCenterViewModel.stateProcessor.onNext(HelpCenter.ScreenState.copy$default(helpCenterViewModel.getViewState(), false, false, false, false, false, false, false, false, false, null, null, null, null, null, false, null, null, 262141));
                    }
                }
                return;
            }
        }
    }
}
