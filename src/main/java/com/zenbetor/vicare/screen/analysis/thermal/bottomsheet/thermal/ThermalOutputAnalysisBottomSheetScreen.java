package com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.thermal;

/**
 * The thermal output analysis bottom sheet: its two tabs.
 */
public interface ThermalOutputAnalysisBottomSheetScreen {

    enum ThermalOutputTab {
        DEVICE,
        USAGE
    }
}
