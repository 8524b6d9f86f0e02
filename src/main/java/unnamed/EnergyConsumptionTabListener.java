/*
 * Extends BaseContract with a callback that receives the energy consumption tab chosen in the
 * bottom sheet.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption.EnergyConsumptionBottomSheetScreen;

public interface EnergyConsumptionTabListener extends BaseContract {
    void onTabSelected(EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab energyConsumptionTab);
}
