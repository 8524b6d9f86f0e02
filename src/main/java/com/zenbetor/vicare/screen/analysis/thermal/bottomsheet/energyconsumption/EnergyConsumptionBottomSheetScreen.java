/*
 * Declares the view and presenter contract for an energy consumption bottom sheet with two tabs:
 * the presenter is told when a tab is selected, and the view is told which tab to show.
 */
package com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption;

import com.zenbetor.vicare.view.bottomsheet.BottomSheetScreen;

import org.jetbrains.annotations.NotNull;

public interface EnergyConsumptionBottomSheetScreen {
    enum EnergyConsumptionTab {
        DEVICE,
        USAGE
    }

    interface EnergyConsumptionBottomSheetView extends BottomSheetScreen.BottomSheetView {
        void showTab(@NotNull EnergyConsumptionTab tab);
    }

    interface EnergyConsumptionBottomSheetPresenter extends BottomSheetScreen.BottomSheetPresenter {
        void onTabSelected(@NotNull EnergyConsumptionTab tab);
    }
}
