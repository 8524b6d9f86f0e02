/*
 * When invoked, this looks up the chart config for one savings property and sends that property's
 * help data to the callback. The config is found by searching the DHW, heating and automation
 * detail enums. The label comes from the config's string resource. The value is formatted as a
 * plural count or with the property's unit. The callback receives a HelpParams only when the
 * state's value for the property is non-zero, and Unit.INSTANCE is returned either way.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CollectionUtils;
import unnamed.ScheduleHelper;
import unnamed.FunctionalHelper;
import unnamed.SavingsOverviewState;
import unnamed.SavingsOverviewUnitFormatter;
import unnamed.Environment3;
import unnamed.ListUtils3;

/**
 * Passes the detailed value help of a savings overview property to the callback
 * when the property has a non-zero value.
 */
public final class ChartSummaryAction implements Function0 {
  public final SavingsOverviewState.HasValues state;
  public final SavingsOverviewAnalysisProperty property;
  public final Function1 callback;
  public final Environment3 contextHolder;

  public ChartSummaryAction(SavingsOverviewState.HasValues state,
          SavingsOverviewAnalysisProperty property,
          Function1 callback,
          Environment3 contextHolder) {
    this.state = state;
    this.property = property;
    this.callback = callback;
    this.contextHolder = contextHolder;
  }

  @Override
  public final Object invoke() {
    // The label and the plural text are both looked up through these resources.
    Resources res = contextHolder.resources;

    // This is an exact float comparison. A value of 0.0f skips the callback entirely, while
    // negative values still go through.
    if (state.getValue(property) != 0.0f) {
      // The three entry lists are flattened in DHW, heating, automation order, and the search
      // keeps the first match. If a property appears in more than one enum, the earliest one wins.
      Iterable configs = CollectionUtils.flatten((Iterable) ListUtils3.listOf(new EnumEntries[] {
              SavingsOverviewDetailsDataChartConfig.DhwDetails.getEntries(),
              SavingsOverviewDetailsDataChartConfig.HeatingDetails.getEntries(),
              SavingsOverviewDetailsDataChartConfig.AutomationDetails.getEntries()}));

      SavingsOverviewDetailsDataChartConfig microValueEntry = null;

      Iterator iterator = configs.iterator();
      while (iterator.hasNext()) {
        Object element = iterator.next();
        if (((SavingsOverviewDetailsDataChartConfig)element).getProperty() == property) {
          microValueEntry = (SavingsOverviewDetailsDataChartConfig)element;
          break;
        }
      }
      SavingsOverviewDetailsDataChartConfig microValue = microValueEntry;

      // If no config matches the property, this throws with the standard no-such-element message.
      if (microValue == null) {
        FunctionalHelper.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
      }

      String label = res.getString(microValue.getLabelResId());

      String value;
      if (property == SavingsOverviewAnalysisProperty.SavingsOverviewSensorsWindowOpenStateTotalNumber) {
        // The cast truncates toward zero, so 3.7f becomes 3. That integer picks the plural form
        // and is also the format argument.
        int intValue = (int)state.getValue(property);
        value = ScheduleHelper.getQuantityString(res, R.plurals.savings_overview_details_owd_value, intValue, new Object[] {intValue});
      } else {
        // The unit depends on the state's analysis data set, so the same property can format
        // differently per data set.
        value = SavingsOverviewUnitFormatter.formatSavings(
                property.getUnitForSet(state.getAnalysisDataSet()),
                state.getValue(property));
      }

      // Zero is already excluded above, so a false here means a negative value, for example -2.5
      // gives false and 4 gives true.
      boolean hasCategory = (state.getValue(property) > 0.0f) ? true : false;

      callback.invoke(
              new SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams(
                      property,
                      label,
                      hasCategory,
                      value
              )
      );
    }

    return Unit.INSTANCE;
  }
}
