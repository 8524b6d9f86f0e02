package unnamed;

import android.view.View;

/**
 * The vehicle charging station's charging mode screen (VcsChargingModeFragment, opened by
 * NavigationManager) as it calls its presenter. SmartChargingModePresenter, the presenter of the
 * same screen (VCSChargingModeScreen.ViewState, FeedinTariffsView), implements it through its
 * LegendView3 methods.
 */
public interface VcsChargingModePresenter extends PresenterView4 {

    /**
     * The legend's result (a link in it was tapped). The tree's handler for this key (MultiLambda id 13)
     * hands the LegendItem under LegendFragmentAdditionalCardExternalLinkClicked to onLegendItemClicked;
     * this call carries no bundle, so nothing is done here.
     */
    void onClosingLegendDialog();

    /**
     * A charging mode row was tapped.
     */
    void onItemClicked(ChargingModeItem item);

    /**
     * The help button was tapped: the legend of the modes opens.
     */
    void onInfoButtonClicked();

    /**
     * The smart charging row was tapped: the smart charging (time scheduling) screen opens.
     */
    void goToTimeScheduling();

    /**
     * The "use of battery" row was tapped: battery discharge is switched over.
     */
    void onUseOfBatteryDischargeClick(View row);
}
