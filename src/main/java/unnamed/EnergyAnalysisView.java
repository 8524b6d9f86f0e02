package unnamed;

/**
 * Presenter side of the HEMS energy data analysis screen (the analysis tab's energy page,
 * com.zenbetor.vicare.screen.analysis.energy.main.HemsEnergyDataAnalysisFragment): the actions
 * its list rows call. MainItemConverter casts the screen's presenter to this type and binds each
 * row to one of these members; HemsEnergyDataAnalysisPresenter implements it.
 * RefreshView holds six of the rows' actions under the presenter's names: dismissDialog (the
 * detailed analysis link), onRetry (the CO2 disclaimer), setLastUpdated (a date picked on the date
 * chart or on the stacked consumption chart) and showPicker (a cleared date label, the consumption
 * section's one included).
 */
public interface EnergyAnalysisView extends RefreshView {

    void showDatePicker();

    void onAutarkyDetailsRequest();

    void onSelfConsumptionDetailsRequest();
}
