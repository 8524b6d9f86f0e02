/*
 * Presenter for the solar self-consumption details sheet: it turns an AnalysisDataSet into a list
 * of sheet items and pushes headline totals to the view. The constructor fixes two entry groups,
 * energy used on site (direct use and battery charge) and energy fed into the grid. From these it
 * also fixes the properties whose presence decides whether the data counts as complete.
 * prepareSections2 uses that completeness flag for the headline text, the section rows and the
 * doughnut chart, and returns items in the order chart, on-site section, grid section, disclaimer
 * tooltip.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.bottomsheet.BaseHemsDetailsBottomSheetPresenter;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.view.chart.ChartDoughnut;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem;

public final class HemsSelfConsumptionPresenter extends BaseHemsDetailsBottomSheetPresenter<HemsSelfConsumptionView>
implements ExtendedPresenter {

    public final ResourceProvider resources;
    public final Listener3 analysisSource;
    public final List<HemsDetailsEntry> directItems;
    public final List<HemsDetailsEntry> gridItems;
    public final ArrayList totalProperties;
    public final String screenName = "hems_energy_self_consumption";

    public HemsSelfConsumptionPresenter(ResourceProvider resources, HemsSelfConsumptionView eventTracker, Listener3 analysisSource) {
        super(eventTracker);
        // getClass() on each argument throws NullPointerException on null, so a missing dependency
        // fails at construction.
        resources.getClass();
        eventTracker.getClass();
        analysisSource.getClass();
        this.resources = resources;
        this.analysisSource = analysisSource;
        // Only direct use and grid feed-in are marked mandatory, so a battery-charge entry without
        // data does not make the set incomplete.
        this.directItems = ListUtils3.listOf(new HemsDetailsEntry[]{
                new HemsDetailsEntry(DomainAnalysisProperty.HemsEnergyProductionToConsumption.INSTANCE, R.color.solar_100, R.string.hems_analysis_self_consumption_details_direct_consumption, R.drawable.ic_energy, true),
                new HemsDetailsEntry(DomainAnalysisProperty.HemsEnergyProductionToStorage.INSTANCE, R.color.solar_110, R.string.hems_analysis_self_consumption_details_battery_charge, R.drawable.ic_charging, false),
        });
        this.gridItems = ListBuilders.listOf(
                new HemsDetailsEntry(DomainAnalysisProperty.HemsEnergyGridFeedIn.INSTANCE, R.color.hems_accent_grid, R.string.hems_analysis_self_consumption_details_grid_feed_in, R.drawable.ic_feed_in, true)
        );

        // The result is totalProperties = [production-to-consumption, grid feed-in, production
        // total], which is never empty because the total is always appended.
        List combined = kotlin.collections.CollectionsKt.plus((Collection) directItems, (Iterable) gridItems);

        ArrayList arrayList = new ArrayList();
        for (Object item : combined) {
            if (((HemsDetailsEntry) item).isMandatory) {
                arrayList.add(item);
            }
        }

        ArrayList propertiesList = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator iter2 = arrayList.iterator();
        while (iter2.hasNext()) {
            propertiesList.add(((HemsDetailsEntry) iter2.next()).property);
        }
        DomainAnalysisProperty.HemsEnergyProductionTotal totalProperty = DomainAnalysisProperty.HemsEnergyProductionTotal.INSTANCE;
        ArrayList finalList = (ArrayList) kotlin.collections.CollectionsKt.plus(propertiesList, totalProperty);
        this.totalProperties = finalList;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCancel() {
        // Cancel is only reported to analytics under a fixed event name, and no view state changes
        // here.
        AnalyticsTracker.trackEvent("hems_energy_self_consumption_cancel");
    }

    @Override
    public final ReactiveSource<AnalysisDataSetState> getDataSetResources() {
        return analysisSource.observeDataSets();
    }

    @Override
    public final ArrayList prepareSections2(AnalysisDataSet dataSet) {
        dataSet.getClass();
        // The completeness check reads each of these properties from the summary, and a missing
        // summary makes every value null.
        ArrayList totalPropsList = this.totalProperties;

        ArrayList totalValues = new ArrayList(CollectionUtils.collectionSizeOrDefault(totalPropsList, 10));
        for (Object propObj : totalPropsList) {
            AnalysisProperty prop = (AnalysisProperty) propObj;
            AnalysisData summary = dataSet.getSummary();
            Float value = summary != null ? summary.getValue(prop) : null;
            totalValues.add(value);
        }

        // allNonNull ends up true only when every listed property has a summary value.
        boolean allNonNull = true;
        if (!totalValues.isEmpty()) {
            for (Object val : totalValues) {
                if (val == null) {
                    allNonNull = false;
                    break;
                }
            }
        }

        if (allNonNull) {
            // Sums direct use and battery charge, counting a null entry as 0, and formats the sum
            // in the unit of the first direct entry. Example: 4.2 and 1.3 give 5.5.
            float sum = 0.0F;
            for (HemsDetailsEntry item : directItems) {
                Float val = item.getValue(dataSet);
                sum += val != null ? val.floatValue() : 0.0F;
            }
            Float sumVal = sum;

            String sumFormatted = StringResources2.format(kotlin.collections.CollectionsKt.first(directItems).property.getUnitForSet(dataSet), sumVal);

            DomainAnalysisProperty.HemsEnergyProductionTotal totalProp = DomainAnalysisProperty.HemsEnergyProductionTotal.INSTANCE;
            totalProp.getClass();
            // The production total is formatted in its own unit and passed first, followed by the
            // on-site sum.
            Float totalVal = totalProp.getValue(dataSet);
            String totalFormatted = StringResources2.format(totalProp.getUnitForSet(dataSet), totalVal);

            ((HemsSelfConsumptionView) this.view).trackEvent(totalFormatted, sumFormatted);
        } else {
            // Incomplete data shows the same placeholder for both headline values.
            String dash = "\u2010\u2010";
            ((HemsSelfConsumptionView) this.view).trackEvent(dash, dash);
        }

        // Direct section
        ArrayList sectionsList = new ArrayList();
        sectionsList.add(new SectionHeaderItem(R.string.hems_analysis_details_section_consumed_yourself, R.dimen.margin_none));
        // Each section gets a header plus the rows from combineSections, which also receives the
        // completeness flag.
        sectionsList.addAll(BaseHemsDetailsBottomSheetPresenter.combineSections(directItems, dataSet, allNonNull));

        // Grid section
        ArrayList gridList = new ArrayList();
        gridList.add(new SectionHeaderItem(R.string.hems_analysis_details_section_fed_into_grid, R.dimen.margin_none));
        gridList.addAll(BaseHemsDetailsBottomSheetPresenter.combineSections(gridItems, dataSet, allNonNull));

        // Self-consumption KPI for doughnut
        DomainAnalysisProperty.HemsEnergyKpiSelfConsumption kpiSelf = DomainAnalysisProperty.HemsEnergyKpiSelfConsumption.INSTANCE;
        Float selfConsumption = kpiSelf.getValue(dataSet);
        FloatFormatter formatter = FloatFormatter.instance;
        NumberRounder rounder = NumberRounder.Integer;
        // The self-consumption KPI is rounded to a whole number, and if formatting yields null,
        // the placeholder is shown in the centre.
        String formatted = FloatFormatter.formatNullableWithRounder(selfConsumption, rounder);
        String centerText = formatted != null ? formatted : "\u2010\u2010";

        List combinedItems = kotlin.collections.CollectionsKt.plus((Collection) directItems, (Iterable) gridItems);

        // The doughnut total spans all three entries, with nulls counted as 0, and each entry that
        // has a value then gets its share of that total as a percentage. Example: 6, 2 and 2 give
        // 60, 20 and 20.
        float totalSum = 0.0F;
        for (Object item : combinedItems) {
            HemsDetailsEntry vItem = (HemsDetailsEntry) item;
            Float val = vItem.getValue(dataSet);
            totalSum += val != null ? val.floatValue() : 0.0F;
        }

        String unit = kpiSelf.getUnitForSet(dataSet).toString();

        ArrayList segments = new ArrayList();
        for (Object item : combinedItems) {
            HemsDetailsEntry vItem = (HemsDetailsEntry) item;
            Float val = vItem.getValue(dataSet);
            // An entry without a value adds nothing to the total and gets no segment, so the
            // remaining segments still share 100 percent.
            if (val != null) {
                float pct = val.floatValue() / totalSum * 100.0F;
                // With every entry at zero the total is zero too; the share is then 0, not NaN.
                if (totalSum == 0.0F) {
                    pct = 0.0F;
                }
                int colorId = vItem.color;
                ResourceProvider resources = this.resources;
                // Colour resources are resolved through the provider's context into colour ints
                // for the chart.
                int colorVal = resources.context.getColor(colorId);
                Object seg = new ChartDoughnut.Segment2(pct, colorVal);
                segments.add(seg);
            }
        }

        // The chart carries the centre text, the KPI's unit, the segments and the completeness
        // flag.
        DoughnutChartItem chartItem = new DoughnutChartItem(centerText, unit, segments, allNonNull);
        TooltipItem2 tooltipItem = new TooltipItem2(R.string.statistics_calculatedData_disclaimer_body);

        ArrayList result = (ArrayList) kotlin.collections.CollectionsKt.plus(
                kotlin.collections.CollectionsKt.plus(
                        kotlin.collections.CollectionsKt.plus(
                                (Collection) ListBuilders.listOf(chartItem), sectionsList
                        ), gridList
                ),
                tooltipItem
        );

        return result;
    }

    @Override
    public final void onCreate(boolean savedInstance) {
        // The base class setup runs before the title is set from the string resource.
        super.onCreate(savedInstance);
        DialogView2 dialogView = (HemsSelfConsumptionView) this.view;
        android.content.Context ctx = this.resources.context;
        String title = ctx.getString(R.string.hems_analysis_self_consumption_details_title);
        title.getClass();
        dialogView.setTitle(title);
    }
}
