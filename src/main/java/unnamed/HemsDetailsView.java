package unnamed;

/**
 * Presenter type of the electricity consumption (usage) details sheet: ConsumptionAnalysisFragment
 * holds its presenter under this type and ElectricityConsumptionPresenter implements it. Over
 * ScreenBase3 like the other HEMS sheets' presenter types (ThermalOutputContract,
 * GasConsumptionDetailsContract), with the sheet's info action and its info text.
 */
public interface HemsDetailsView extends ScreenBase3 {
    void onInfoClicked();

    /** The text of the info action; null when the sheet has none. */
    String getInfoText();
}
