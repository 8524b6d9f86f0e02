/*
 * Callback contract for reacting when a tab of the thermal output analysis bottom sheet is
 * selected.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.thermal.ThermalOutputAnalysisBottomSheetScreen;

public interface ThermalOutputTabListener extends BaseContract {
   void onThermalOutputTabSelected(ThermalOutputAnalysisBottomSheetScreen.ThermalOutputTab tab);
}
