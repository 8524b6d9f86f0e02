/*
 * Builds the bottom-sheet content for the energy autarky details: a doughnut chart, a
 * self-produced section, a grid section and a disclaimer. The constructor fixes the item
 * prototypes and the properties that must all have a value. prepareSections2 reads those from the
 * data set's summary and pushes the consumed and produced totals to the view. It then builds
 * section rows and chart segments from the same items. The flag telling whether all mandatory
 * values exist flows into the summary, both sections and the chart.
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
import java.util.Collections;
import java.util.List;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem;
import com.zenbetor.vicare.screen.settings.value.TooltipItem;

public final class HemsEnergyAutarkyDetailsPresenter extends BaseHemsDetailsBottomSheetPresenter<HemsDetailsBottomSheetView>
        implements HemsDetailsContract {
    /**
     * Source of resources for the chart segment colors and the title.
     */
    public final ContextHolder context;
    public final DataProvider2 repository;
    /**
     * Direct consumption and battery discharge; only the first is mandatory, and the first also
     * supplies the unit for the produced total.
     */
    public final List<EnergyItemPrototype> producedItems;
    public final List<EnergyItemPrototype> gridItems;
    /**
     * Summary properties that must all be non-null; derived in the constructor from the mandatory
     * items plus the consumption total.
     */
    public final ArrayList properties;
    public final String screenId;

    public HemsEnergyAutarkyDetailsPresenter(ContextHolder context, HemsDetailsBottomSheetView view, DataProvider2 repository) {
        super(view);
        this.context = context;
        this.repository = repository;
        // The last constructor argument marks an item mandatory; battery discharge passes false,
        // so a missing battery value alone does not blank the totals.
        producedItems = ArrayListFactory.of(new EnergyItemPrototype[]{
                new EnergyItemPrototype(DomainAnalysisProperty.HemsEnergyProductionToConsumption.INSTANCE,
                        R.color.electricity_100,
                        R.string.hems_analysis_autarky_details_direct_consumption,
                        R.drawable.ic_energy,
                        true),
                new EnergyItemPrototype(DomainAnalysisProperty.HemsEnergyStorageToConsumption.INSTANCE,
                        R.color.electricity_110,
                        R.string.hems_analysis_autarky_details_battery_discharge,
                        R.drawable.ic_discharging,
                        false)
        });
        gridItems = Collections.singletonList(new EnergyItemPrototype(DomainAnalysisProperty.HemsEnergyGridConsumption.INSTANCE,
                R.color.hems_accent_grid,
                R.string.hems_analysis_autarky_details_grid_consumption,
                R.drawable.ic_consumption,
                true));
        // Example: of the three items, direct and grid consumption are mandatory, so properties
        // becomes ProductionToConsumption, GridConsumption and ConsumptionTotal, in that order.
        ArrayList allItems = (ArrayList) kotlin.collections.CollectionsKt.plus(producedItems, gridItems);
        ArrayList mandatoryItems = new ArrayList<>();
        for (Object item : allItems) {
            if (((EnergyItemPrototype) item).isMandatory) {
                mandatoryItems.add(item);
            }
        }
        ArrayList mandatoryProperties = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(mandatoryItems, 10));
        for (EnergyItemPrototype item : (ArrayList<EnergyItemPrototype>) mandatoryItems) {
            mandatoryProperties.add(item.property);
        }
        properties = (ArrayList) kotlin.collections.CollectionsKt.plus(mandatoryProperties, DomainAnalysisProperty.HemsEnergyConsumptionTotal.INSTANCE);
        screenId = "hems_energy_autarky";
    }

    @Override
    public final String getScreenId() {
        return screenId;
    }

    @Override
    public final void onCancel() {
        // Cancel is tracked under a fixed event name separate from screenId.
        AnalyticsTracker.trackEvent("hems_energy_autarky_cancel");
    }

    @Override
    public final DataObservable<AnalysisResources> getDataSetResources() {
        return repository.observeResources();
    }

    @Override
    public final ArrayList prepareSections2(AnalysisDataSet set) {
        // One entry per property; a null summary makes every entry null, so allValuesPresent ends
        // up false.
        ArrayList properties = this.properties;
        ArrayList values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(properties, 10));
        for (Object item : properties) {
            AnalysisProperty property = (AnalysisProperty) item;
            AnalysisData summary = set.getSummary();
            values.add(summary != null ? summary.getValue(property) : null);
        }
        // The totals are only shown when every mandatory value is available
        boolean allValuesPresent = true;
        for (Object value : values) {
            if (value == null) {
                allValuesPresent = false;
                break;
            }
        }
        // Placeholder of two hyphen characters, kept for the chart when autarky has no formatted
        // value.
        String autarkyValue = "\u2010\u2010";
        List<EnergyItemPrototype> producedItems = this.producedItems;
        ScreenView2 view = this.view;
        if (allValuesPresent) {
            // The produced total sums the produced items, counting a missing value as 0; with
            // direct 5 and no battery value, producedSum is 5.
            float producedSum = 0.0F;
            for (EnergyItemPrototype item : producedItems) {
                Float value = item.getValue(set);
                producedSum += value != null ? value.floatValue() : 0.0F;
            }
            Float producedTotal = producedSum;
            // The unit is taken from the first produced item and applied to the whole sum.
            String producedText = StringResources2.formatWithUnit(
                    kotlin.collections.CollectionsKt.first(producedItems).property.unitForSet(set), producedTotal);
            // Consumption comes from the total property, not from the items, and is passed first
            // to setSummaryValues, with produced second.
            DomainAnalysisProperty consumptionTotal = DomainAnalysisProperty.HemsEnergyConsumptionTotal.INSTANCE;
            Float consumption = consumptionTotal.valueFor(set);
            String consumedText = StringResources2.formatWithUnit(consumptionTotal.unitForSet(set), consumption);
            ((HemsDetailsBottomSheetView) view).setSummaryValues(consumedText, producedText);
        } else {
            ((HemsDetailsBottomSheetView) view).setSummaryValues("\u2010\u2010", "\u2010\u2010");
        }
        // Each section is a header row followed by the rows buildItems makes; both sections get
        // the same presence flag.
        ArrayList producedSection = new ArrayList<>();
        producedSection.add(new SectionHeaderItem(R.string.hems_analysis_details_section_produced_yourself, R.dimen.margin_none));
        producedSection.addAll(BaseHemsDetailsBottomSheetPresenter.buildItems(producedItems, set, allValuesPresent));
        ArrayList gridSection = new ArrayList<>();
        gridSection.add(new SectionHeaderItem(R.string.hems_analysis_details_section_from_the_grid, R.dimen.margin_none));
        List<EnergyItemPrototype> gridItems = this.gridItems;
        gridSection.addAll(BaseHemsDetailsBottomSheetPresenter.buildItems(gridItems, set, allValuesPresent));
        // Autarky is rounded to a whole number; when formatNullable returns null the placeholder
        // stays.
        Float autarky = DomainAnalysisProperty.HemsEnergyKpiAutarky.INSTANCE.valueFor(set);
        String formattedAutarky = FloatFormatter.formatNullable(autarky, NumberRounder.Integer);
        if (formattedAutarky != null) {
            autarkyValue = formattedAutarky;
        }
        Collection<EnergyItemPrototype> produced = producedItems;
        Iterable<EnergyItemPrototype> grid = gridItems;
        // The chart total sums all three items, with missing values as 0, independent of the
        // mandatory check above.
        float total = 0.0F;
        for (EnergyItemPrototype item : (ArrayList<EnergyItemPrototype>) kotlin.collections.CollectionsKt.plus(produced, grid)) {
            Float value = item.getValue(set);
            total += value != null ? value.floatValue() : 0.0F;
        }
        String autarkyUnit = DomainAnalysisProperty.HemsEnergyKpiAutarky.INSTANCE.unitForSet(set).toString();
        ArrayList allItems = (ArrayList) kotlin.collections.CollectionsKt.plus(produced, grid);
        ArrayList segments = new ArrayList<>();
        for (EnergyItemPrototype item : (ArrayList<EnergyItemPrototype>) allItems) {
            Number value = item.getValue(set);
            ChartDoughnut.Segment segment;
            if (value != null) {
                // Each share is relative to the item sum, not to the consumption total: direct 6,
                // battery 2 and grid 2 give a total of 10 and segments of 60, 20 and 20.
                float percentage = value.floatValue() / total * 100.0F;
                // With every value at zero the total is zero too; the segment is then 0, not NaN.
                if (total == 0.0F) {
                    percentage = 0.0F;
                }
                int colorResId = item.colorResId;
                int color = context.resources.getColor(colorResId);
                segment = new ChartDoughnut.Segment(percentage, color);
            } else {
                // An item with no value gets no segment, so the chart can have fewer segments than
                // items.
                segment = null;
            }
            if (segment != null) {
                segments.add(segment);
            }
        }
        DoughnutChartItem chart = new DoughnutChartItem(autarkyValue, autarkyUnit, segments, allValuesPresent);
        TooltipItem disclaimer = new TooltipItem(R.string.statistics_calculatedData_disclaimer_body);
        // Result order: chart first, then the produced rows, the grid rows, and the disclaimer
        // last.
        return (ArrayList) kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(Collections.singletonList(chart), producedSection),
                gridSection), disclaimer);
    }

    @Override
    public final void onCreate(boolean userInitiated) {
        super.onCreate(userInitiated);
        TitleView titleView = (HemsDetailsBottomSheetView) this.view;
        String string = context.resources.getString(R.string.hems_analysis_autarky_details_title);
        titleView.setTitle(string);
    }
}
