package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;

/**
 * View contract of the ventilation details screen (VentilationDetailsFragment, the tab container
 * built by DaggerVentilationDetailsComponent and driven by VentilationDetailsPresenter): its title,
 * the help button, the legend sheet and the Control / Information tabs.
 */
public interface VentilationDetailsView extends ComposedContract {
    void setTitle(String title);

    void setLoadingVisible(boolean loading);

    /**
     * Opens the legend bottom sheet with the given configuration (once per tag).
     */
    void attachLegendFragment(LegendFragment.Configuration configuration);

    /**
     * The tab row is shown only when the screen supports the information tab.
     */
    void setTabsVisible(boolean visible);

    /**
     * Shows the Information tab when true, the Control tab when false.
     */
    void setInformationSelected(boolean selected);
}
