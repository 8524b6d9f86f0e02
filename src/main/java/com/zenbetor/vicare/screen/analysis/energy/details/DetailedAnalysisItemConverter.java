/*
 * Maps each analysis item of the detailed energy analysis screen to a Groupie list item by testing
 * its runtime type in a fixed order and wrapping it in the matching delegate. Interactive
 * delegates receive function objects bound to the ScheduleView, so actions on the time frame, the
 * consumption mode tabs, the charts and the date labels reach that screen. Charts and date labels
 * are sent to consumption or production handlers according to their title resource. Any other item
 * type goes to CrashlyticsBuildIdParser.throwIllegalState.
 */
package com.zenbetor.vicare.screen.analysis.energy.details;

import com.zenbetor.vicare.R;

import unnamed.AnalysisItem;
import unnamed.ChartDateLabelItem;
import unnamed.ConsumerListItem;
import unnamed.ContentSelectionTabItem;
import unnamed.CrashlyticsBuildIdParser;
import unnamed.DataPoint;
import unnamed.DateLabelItemDelegate;
import unnamed.DefaultValueProvider;
import unnamed.DetailedSummaryItem;
import unnamed.DetailedSummaryItemDelegate;
import unnamed.DividerItem;
import unnamed.DividerListItem;
import unnamed.ExpeditedWorkerFactory;
import unnamed.HeaderItem;
import unnamed.HeaderItemDelegate;
import com.xwray.groupie.Item;
import unnamed.NodeFactory;
import unnamed.PresenterView;
import unnamed.ScheduleView;
import unnamed.StackedChartItem;
import unnamed.StackedChartItemDelegate;
import unnamed.TimeFrameItem;
import unnamed.TimeFrameItemDelegate;
import unnamed.WhereFromToSelectorItem;

/**
 * Holds no fields, so one instance can serve any number of create calls.
 */
public final class DetailedAnalysisItemConverter implements NodeFactory<ScheduleView> {

    @Override
    public final Item create(AnalysisItem item, PresenterView view) {
        // The view must be a ScheduleView. Any other PresenterView makes this cast throw
        // ClassCastException before the item is examined.
        ScheduleView screen = (ScheduleView) view;
        AnalysisItem analysisItem = item;
        // getClass() is called only for its side effect. A null item throws NullPointerException
        // here instead of failing every instanceof test and landing in the unsupported-item
        // branch.
        analysisItem.getClass();
        if (analysisItem instanceof TimeFrameItem) {
            // The delegate receives two callbacks bound to this screen, labelled setTimeFrame and
            // showDatePicker. Choosing a time frame or opening the date picker is therefore routed
            // back to the ScheduleView.
            return new TimeFrameItemDelegate(
                    (TimeFrameItem) analysisItem,
                    new SetTimeFrameFunction(1, screen, ScheduleView.class, "setTimeFrame", "setTimeFrame(Lcom/zenbetor/viconnect/logic/analysis/time/TimeFrame;)V", 0),
                    new ShowDatePickerFunction(0, screen, ScheduleView.class, "showDatePicker", "showDatePicker()V", 0),
                    new DefaultValueProvider(2),
                    new ExpeditedWorkerFactory(1), false, null);
        } else {
            if (analysisItem instanceof HeaderItem) {
                return new HeaderItemDelegate((HeaderItem) analysisItem);
            } else {
                if (analysisItem instanceof DetailedSummaryItem) {
                    return new DetailedSummaryItemDelegate((DetailedSummaryItem) analysisItem);
                } else {
                    if (analysisItem instanceof DividerItem) {
                        return new DividerListItem((DividerItem) analysisItem);
                    } else {
                        if (analysisItem instanceof DataPoint) {
                            // Data points become consumer rows with null as the second argument,
                            // so this converter attaches no handler to them.
                            return new ConsumerListItem((DataPoint) analysisItem, null);
                        } else {
                            if (analysisItem instanceof WhereFromToSelectorItem) {
                                // The tab selector reports a boolean choice, the Z in its JVM
                                // descriptor, to onConsumptionModeSelect on the screen.
                                return new ContentSelectionTabItem((WhereFromToSelectorItem) analysisItem,
                                        new ConsumptionModeSelectFunction(1, screen, ScheduleView.class, "onConsumptionModeSelect", "onConsumptionModeSelect(Z)V", 0));
                            } else {
                                if (analysisItem instanceof StackedChartItem) {
                                    StackedChartItem chartItem = (StackedChartItem) analysisItem;
                                    // The consumption section title tells consumption charts apart from production charts.
                                    if (chartItem.titleRes == R.string.screen_energyData_detailed_analysis_section_title_consumption) {
                                        return new StackedChartItemDelegate(chartItem,
                                                new ConsumptionStackedChartDateFunction(1, screen, ScheduleView.class, "onConsumptionStackedChartDateSelected", "onConsumptionStackedChartDateSelected(Ljava/time/Instant;)V", 0));
                                    }
                                    // Every stacked chart whose title differs from the consumption
                                    // title is treated as production, whatever its section.
                                    return new StackedChartItemDelegate(chartItem,
                                            new ProductionStackedChartDateFunction(1, screen, ScheduleView.class, "onProductionStackedChartDateSelected", "onProductionStackedChartDateSelected(Ljava/time/Instant;)V", 0));
                                } else {
                                    if (analysisItem instanceof ChartDateLabelItem) {
                                        ChartDateLabelItem labelItem = (ChartDateLabelItem) analysisItem;
                                        // This uses the same title test as for charts. A label
                                        // with the consumption title clears the consumption date,
                                        // and every other label clears the production date.
                                        if (labelItem.titleRes == R.string.screen_energyData_detailed_analysis_section_title_consumption) {
                                            return new DateLabelItemDelegate(labelItem,
                                                    new ConsumptionDateClearedFunction(0, screen, ScheduleView.class, "onConsumptionDateCleared", "onConsumptionDateCleared()V", 0));
                                        }
                                        return new DateLabelItemDelegate(labelItem,
                                                new ProductionDateClearedFunction(0, screen, ScheduleView.class, "onProductionDateCleared", "onProductionDateCleared()V", 0));
                                    } else {
                                        // Reached for any item type not matched above. The null
                                        // return is taken only if that call returns normally.
                                        CrashlyticsBuildIdParser.throwIllegalState("Unsupported item");
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
