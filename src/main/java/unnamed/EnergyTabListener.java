/*
 * Callback contract that extends DialogView2 and adds a notification when an energy consumption
 * tab is selected.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption.EnergyConsumptionBottomSheetScreen;

public interface EnergyTabListener extends DialogView2 {
    void onTabSelected(EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab energyConsumptionBottomSheetScreen$EnergyConsumptionTab);
}
