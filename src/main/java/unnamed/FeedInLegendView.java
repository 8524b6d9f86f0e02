/*
 * View contract for a feed-in tariff legend: it shows loading, legend items, options tied to a
 * multi-inverter view model, and a tariff with its label.
 */
package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.util.ArrayList;
import java.util.List;

public interface FeedInLegendView extends TariffsView2 {
    void showLegendItems(List<LegendFragment.LegendItem> legendItems);

    void showLoading();

    void showOptions(TariffMultiInverterViewModel tariffMultiInverterViewModel, ArrayList options);

    void showTariffInfo(FeedInTariff feedInTariff, String label);
}
