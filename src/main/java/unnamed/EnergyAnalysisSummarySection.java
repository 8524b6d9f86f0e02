/*
 * Builds the summary block of an energy analysis list from a data set. The block is a section
 * title followed by an autarky row and a self-consumption row, each followed by a divider. Each
 * value is read from its domain property and formatted with the unit that property reports for the
 * data set. getSeries yields no items, and order() ranks this provider by the SummarySection
 * position in AnalysisItemsFactories.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.time.Instant;
import java.util.List;

import kotlin.collections.EmptyList;

public final class EnergyAnalysisSummarySection implements AnalysisSeriesProvider {
    @Override
    public final List<AnalysisItem> fetchSeries(AnalysisDataSet dataSet, TimeFrame frame, Instant frameBase, TimeConstraints constraints, GatewayModel model, String correlateId) {
        // A null data set or frame fails here with a NullPointerException before any value is
        // read.
        dataSet.getClass();
        frame.getClass();
        DomainAnalysisProperty hemsEnergyKpiAutarky = DomainAnalysisProperty.HemsEnergyKpiAutarky.INSTANCE;
        hemsEnergyKpiAutarky.getClass();
        // The value may be null. It goes to StringResources2.formatValue as it is, together with
        // the unit the property reports for this data set.
        Float value = hemsEnergyKpiAutarky.getValue(dataSet);
        String autarky = StringResources2.formatValue(hemsEnergyKpiAutarky.getUnitForSet(dataSet), value);
        DetailedSummaryItem autarkyItem = new DetailedSummaryItem(R.drawable.ic_autarky, R.string.screen_energyData_detailed_analysis_autarky, autarky);
        DomainAnalysisProperty hemsEnergyKpiSelfConsumption = DomainAnalysisProperty.HemsEnergyKpiSelfConsumption.INSTANCE;
        hemsEnergyKpiSelfConsumption.getClass();
        Float value2 = hemsEnergyKpiSelfConsumption.getValue(dataSet);
        String selfConsumption = StringResources2.formatValue(hemsEnergyKpiSelfConsumption.getUnitForSet(dataSet), value2);
        DetailedSummaryItem detailedSummaryItem = new DetailedSummaryItem(R.drawable.ic_self_consumption, R.string.screen_energyData_detailed_analysis_selfConsumption, selfConsumption);
        SectionTitleItem sectionTitle = new SectionTitleItem(R.string.screen_energyData_detailed_analysis_section_title_summary, R.dimen.margin_0x_screen_horizontal);
        // Each divider is built from the stable id of the row it follows.
        long autarkyId = autarkyItem.stableId;
        DividerItem dividerItem = new DividerItem(autarkyId);
        long selfConsumptionId = detailedSummaryItem.stableId;
        return ListUtils3.listOf(new AnalysisListItem[]{sectionTitle, autarkyItem, dividerItem, detailedSummaryItem, new DividerItem(selfConsumptionId)});
    }

    @Override
    public final List<AnalysisItem> getSeries(TimeFrame frame, TimeConstraints constraints) {
        frame.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final int order() {
        // The sort position follows the enum declaration order, so reordering
        // AnalysisItemsFactories moves this section.
        return AnalysisItemsFactories.SummarySection.ordinal();
    }
}
