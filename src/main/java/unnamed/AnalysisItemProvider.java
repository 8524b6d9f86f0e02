/*
 * Supplies the details-navigation rows of the analysis screen. getSeries returns no rows, while
 * fetchSeries ignores all of its arguments and returns a divider followed by a fresh
 * details-navigation item. order places this provider by the DetailsNavigation factory's ordinal.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.time.Instant;
import java.util.List;

import kotlin.collections.EmptyList;

public final class AnalysisItemProvider implements AnalysisSeriesProvider {
    @Override
    public final List<AnalysisItem> getSeries(TimeFrame timeFrame, TimeConstraints timeConstraints) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<AnalysisItem> fetchSeries(AnalysisDataSet analysisDataSet, TimeFrame timeFrame, Instant instant, TimeConstraints timeConstraints, GatewayModel gatewayModel, String str) {
        DetailsNavigationItem item = new DetailsNavigationItem();
        // The divider's id is derived from the item's id times 100, so an item with id 7 gets a
        // divider with id 700; the divider comes first in the list.
        return ListUtils3.listOf(new AnalysisRow[]{new DividerItem(item.id * 100L), item});
    }

    @Override
    public final int order() {
        return AnalysisItemsFactories.DetailsNavigation.ordinal();
    }
}
