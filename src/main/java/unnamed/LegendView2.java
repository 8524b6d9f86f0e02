/*
 * Defines the contract a legend screen implements on top of TariffsView2: show or hide the legend,
 * toggle loading, show an installation's details, and display a list of legend items.
 */
package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.List;

public interface LegendView2 extends TariffsView2 {
    void hideLegend();

    void setLoading(boolean loading);

    void showDetails(FeedInInstallation feedInInstallation);

    void showLegendItems(List<LegendFragment.LegendItem> items);
}
