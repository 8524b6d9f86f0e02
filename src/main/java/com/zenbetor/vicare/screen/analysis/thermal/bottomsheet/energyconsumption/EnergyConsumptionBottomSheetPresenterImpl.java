package com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption;

/**
 * Presenter of the energy consumption bottom sheet (EnergyConsumptionBottomSheetFragment, opened
 * from the thermal analysis page of the analysis tab). It follows the twin sheet's presenter of
 * the other generation, unnamed.EnergyConsumptionPresenter2 (view unnamed.EnergyTabListener):
 * a selected tab is handed back to the view, which shows that tab's content. Built by
 * DaggerEnergyConsumptionComponent.
 */
public final class EnergyConsumptionBottomSheetPresenterImpl implements EnergyConsumptionBottomSheetScreen.EnergyConsumptionBottomSheetPresenter {
    public final EnergyConsumptionBottomSheetScreen.EnergyConsumptionBottomSheetView view;

    public EnergyConsumptionBottomSheetPresenterImpl(EnergyConsumptionBottomSheetScreen.EnergyConsumptionBottomSheetView view) {
        view.getClass();
        this.view = view;
    }

    @Override
    public final void onTabSelected(EnergyConsumptionBottomSheetScreen.EnergyConsumptionTab tab) {
        // A null tab throws NullPointerException before it reaches the view.
        tab.getClass();
        this.view.showTab(tab);
    }
}
