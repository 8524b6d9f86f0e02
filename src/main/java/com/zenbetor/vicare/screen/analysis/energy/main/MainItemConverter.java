/*
 * Maps each analysis item of the main energy analysis screen to a Groupie list item by checking
 * runtime types in a fixed order and wrapping each item in its delegate. Delegates for interactive
 * items get function objects bound to the EnergyAnalysisView. Taps on the time frame selector, the
 * CO2 disclaimer, the autarky details, the charts, the date labels and the detailed-analysis link
 * therefore call back into that screen. Date labels choose between clearing the consumption date
 * and the general date by their title resource, while stacked charts always report to the
 * consumption handler. Unknown item types are passed to
 * CrashlyticsBuildIdParser.throwIllegalStateFor.
 */
package com.zenbetor.vicare.screen.analysis.energy.main;

import com.zenbetor.vicare.R;

import unnamed.AnalysisItem;
import unnamed.AutarkyItem;
import unnamed.AutarkyItemDelegate;
import unnamed.ChartDateLabelItem;
import unnamed.ConsumerListItem;
import unnamed.CrashlyticsBuildIdParser;
import unnamed.DataPoint;
import unnamed.DateChartItem;
import unnamed.DateChartItemDelegate;
import unnamed.DateLabelItemDelegate;
import unnamed.DescriptionItem;
import unnamed.DescriptionItemDelegate;
import unnamed.DetailedAnalysisLinkItem;
import unnamed.DetailedAnalysisLinkItemDelegate;
import unnamed.DetailedSummaryItem;
import unnamed.DetailedSummaryItemDelegate;
import unnamed.DividerItem;
import unnamed.DividerListItem;
import unnamed.EnergyAnalysisView;
import unnamed.FootprintDisclaimerItem;
import unnamed.FootprintDisclaimerItemDelegate;
import unnamed.HeaderItem;
import unnamed.HeaderItemDelegate;
import com.xwray.groupie.Item;
import unnamed.NodeFactory;
import unnamed.PresenterView;
import unnamed.StackedChartItem;
import unnamed.StackedChartItemDelegate;
import unnamed.TimeFrameActionFactory;
import unnamed.TimeFrameItem;
import unnamed.TimeFrameItemDelegate;
import unnamed.TimeFrameValueProvider;
import unnamed.ValueCardItem;
import unnamed.ValueCardItemDelegate;

public final class MainItemConverter implements NodeFactory<EnergyAnalysisView> {

    @Override
    public final Item create(AnalysisItem item, PresenterView view) {

        // Casting first means that a view which is not an EnergyAnalysisView fails with
        // ClassCastException for every item.
        EnergyAnalysisView screen = (EnergyAnalysisView) view;
        AnalysisItem analysisItem = item;
        // Forces a NullPointerException for a null item. Otherwise a null item would fail every
        // instanceof test and land in the unsupported branch.
        analysisItem.getClass();
        if (analysisItem instanceof TimeFrameItem) {
            // Built like the detailed screen's time frame item, but with TimeFrameValueProvider
            // and TimeFrameActionFactory as the third and fourth arguments.
            return new TimeFrameItemDelegate(
                    (TimeFrameItem) analysisItem, new SetTimeFrameFunction( 1, screen, EnergyAnalysisView.class, "setTimeFrame", "setTimeFrame(Lcom/zenbetor/viconnect/logic/analysis/time/TimeFrame;)V", 0), new ShowDatePickerFunction( 0, screen, EnergyAnalysisView.class, "showDatePicker", "showDatePicker()V", 0),
                    new TimeFrameValueProvider(2), new TimeFrameActionFactory(7), false, null);
        }
        if (analysisItem instanceof FootprintDisclaimerItem) {
            return new FootprintDisclaimerItemDelegate( (FootprintDisclaimerItem) analysisItem,
                    new Co2DisclaimerClickedFunction( 0, screen, EnergyAnalysisView.class, "onCo2DisclaimerClicked", "onCo2DisclaimerClicked()V", 0));
        } else if (analysisItem instanceof HeaderItem) {
            return new HeaderItemDelegate((HeaderItem) analysisItem );
        } else if (analysisItem instanceof AutarkyItem) {
            // Autarky items carry two separate no-argument callbacks, one for autarky details and
            // one for self-consumption details.
            return new AutarkyItemDelegate((AutarkyItem) analysisItem,
                    new AutarkyDetailsRequestFunction( 0, screen, EnergyAnalysisView.class, "onAutarkyDetailsRequest", "onAutarkyDetailsRequest()V", 0),
                    new SelfConsumptionDetailsRequestFunction( 0, screen, EnergyAnalysisView.class, "onSelfConsumptionDetailsRequest", "onSelfConsumptionDetailsRequest()V", 0));
        } else if (analysisItem instanceof DataPoint) {
            return new ConsumerListItem((DataPoint) analysisItem, null);
        } else if (analysisItem instanceof DividerItem) {
            return new DividerListItem(
                    (DividerItem) analysisItem );
        } else if (analysisItem instanceof DateChartItem) {
            // The date callback takes an Instant, per its descriptor, and goes to onDateSelected
            // on the screen.
            return new DateChartItemDelegate(
                    (DateChartItem) analysisItem, new DateSelectedFunction( 1, screen, EnergyAnalysisView.class, "onDateSelected", "onDateSelected(Ljava/time/Instant;)V", 0));
        }  else if (analysisItem instanceof ChartDateLabelItem) {
            ChartDateLabelItem labelItem = (ChartDateLabelItem) analysisItem;
            // The consumption section title tells the consumption date label apart from the others.
            if (labelItem.titleRes == R.string.screen_energyData_detailed_analysis_section_title_consumption) {
                return new DateLabelItemDelegate(labelItem, new ConsumptionDateClearedFunction(0, screen, EnergyAnalysisView.class, "onConsumptionDateCleared", "onConsumptionDateCleared()V", 0));
            }
            // Any label without the consumption title, whatever its section, clears the general
            // date through onDateCleared.
            return new DateLabelItemDelegate(labelItem, new DateClearedFunction(0, screen, EnergyAnalysisView.class, "onDateCleared", "onDateCleared()V", 0));
        } else if (analysisItem instanceof DetailedAnalysisLinkItem) {
            return new DetailedAnalysisLinkItemDelegate((DetailedAnalysisLinkItem) analysisItem,
                    new NavigateToDetailedAnalysisFunction( 0, screen, EnergyAnalysisView.class, "navigateToDetailedAnalysis", "navigateToDetailedAnalysis()V", 0));
        } else if (analysisItem instanceof ValueCardItem) {
            // Value cards are built with null as the second argument, so this converter supplies
            // no extra handler.
            return new ValueCardItemDelegate(
                    (ValueCardItem) analysisItem, null);
        }  else if (analysisItem instanceof DescriptionItem) {
            return new DescriptionItemDelegate(
                    (DescriptionItem) analysisItem);
        } else if (analysisItem instanceof StackedChartItem) {
            // There is no title check here, so every stacked chart on this screen reports selected
            // dates to onConsumptionStackedChartDateSelected. The detailed screen's converter, by
            // contrast, splits consumption from production.
            return new StackedChartItemDelegate(
                    (StackedChartItem) analysisItem, new ConsumptionStackedChartDateFunction(1, screen, EnergyAnalysisView.class, "onConsumptionStackedChartDateSelected", "onConsumptionStackedChartDateSelected(Ljava/time/Instant;)V", 0));
        } else if (analysisItem instanceof DetailedSummaryItem) {
            return new DetailedSummaryItemDelegate(
                    (DetailedSummaryItem) analysisItem);
        } else {
            // The item itself is passed along with the message. The null return below is reached
            // only if that call returns.
            CrashlyticsBuildIdParser.throwIllegalStateFor(analysisItem, "Unsupported item ");
        }
        return null;
    }
}
