/*
 * Dialog view contract for selecting one ThermalOutputTab of the thermal output analysis bottom
 * sheet.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.thermal.ThermalOutputAnalysisBottomSheetScreen;

public interface ThermalTabSelectionView extends DialogView2 {

    void selectTab(ThermalOutputAnalysisBottomSheetScreen.ThermalOutputTab thermalOutputAnalysisBottomSheetScreen$ThermalOutputTab);
}
