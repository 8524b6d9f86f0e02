/*
 * Callbacks the legend screen view receives: back and close actions, the edit action, a changed
 * charging-mode selection and a tapped legend item.
 */
package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;

public interface LegendView3 extends PresenterView4 {
    void onBackClicked();

    void onChargingmodeSelectionChanged(ChargingModeItem item);

    void onEditClicked();

    void onLegendItemClicked(LegendFragment.LegendItem item);

    void onCloseClicked();
}
