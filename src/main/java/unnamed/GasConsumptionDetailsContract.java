package unnamed;

/**
 * Presenter type of the gas consumption details sheet (GasConsumptionDetailsPresenter implements it):
 * over ScreenBase3 like ThermalOutputContract for the thermal output sheet, with the sheet's cancel action
 * (tracked by the presenter).
 */
public interface GasConsumptionDetailsContract extends ScreenBase3 {
    void onCancelClicked();
}
