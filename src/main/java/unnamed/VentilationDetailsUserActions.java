package unnamed;

import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen;

/**
 * What the ventilation details screen reports to its presenter: the legend button and the tab
 * switch between overview and information.
 */
public interface VentilationDetailsUserActions {
    void onLegendClicked();

    void onTabSelected(VentilationDetailsScreen.Tab tab);
}
