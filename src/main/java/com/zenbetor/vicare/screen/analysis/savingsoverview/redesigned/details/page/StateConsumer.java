/*
 * Renders each SavingsOverviewState pushed to the presenter. An Empty state shows the empty view.
 * A HasValues state builds a chart request with a min/max kWh range, then builds summary list
 * items whose help callback targets the view. The chart and the summary are both shown on the same
 * view. A state that matches none of the branches is reported through ErrorReporter.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page;

import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import unnamed.RequestFactory;
import unnamed.ListItem2;
import unnamed.ViewModelListMapper;
import unnamed.SavingsOverviewState;
import unnamed.TimeSeriesStore;
import unnamed.SavingsOverviewDetailsPageView;
import unnamed.ErrorReporter;
import unnamed.SampleEntry;
import io.reactivex.functions.Consumer;

public final class StateConsumer implements Consumer {
  /**
   * The presenter supplies the view and the factories, and they are read again on each accept
   * call.
   */
  public final SavingsOverviewRedesignedDetailsPagePresenter presenter;

  public StateConsumer(SavingsOverviewRedesignedDetailsPagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object state) {
    SavingsOverviewRedesignedDetailsPagePresenter presenter = this.presenter;
    SavingsOverviewDetailsPageView view;

    SavingsOverviewState state$viewmodel = (SavingsOverviewState)state;

    // Empty is compared by equals against its single instance before the instanceof checks.
    if (state.equals(SavingsOverviewState.Empty.Instance)) {
      view = (SavingsOverviewDetailsPageView) presenter.view;
      view.showEmpty();
      return;
    } else if (state instanceof SavingsOverviewState.Placeholder) {
      view = (SavingsOverviewDetailsPageView) presenter.view;
      presenter.placeholderFactory.create(null);
      throw null;
    } else if (state instanceof SavingsOverviewState.HasValues) {
      view = (SavingsOverviewDetailsPageView) presenter.view;
      SavingsOverviewState.HasValues state$viewmodel2 = (SavingsOverviewState.HasValues) state$viewmodel;
      SavingsOverviewState.HasValues state$viewmodel3 = (SavingsOverviewState.HasValues)state;
      RequestFactory factory = presenter.requestFactory;
      TimeSeriesStore store = new TimeSeriesStore(null);
      float kwhMaxValue = 0;
      // First the total property is dropped from the supported properties. Then only properties
      // whose unit for the current data set is kilowatt-hours are kept. These filtered values only
      // decide whether the chart's lower bound goes negative.
      Iterable properties = (Iterable) state$viewmodel2.getSupportedProperties();
      Collection dest = new ArrayList();
      Iterator iterator = properties.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }

        Object element = iterator.next();
        if (((SavingsOverviewAnalysisProperty)element) != state$viewmodel2.getTotalProperty()) {
          dest.add(element);
        }
      }

      Collection kwhProperties = new ArrayList();

      iterator = ((Iterable)dest).iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }

        Object element = iterator.next();
        if (((SavingsOverviewAnalysisProperty)element).getUnitForSet(state$viewmodel2.getAnalysisDataSet()) == Unit.KilowattHour) {
          kwhProperties.add(element);
        }
      }

      Collection values = new ArrayList();
      Iterator kwhIterator = kwhProperties.iterator();
      while (true) {
        if (!kwhIterator.hasNext()) {
          break;
        }

        SavingsOverviewAnalysisProperty element = (SavingsOverviewAnalysisProperty)kwhIterator.next();
        // Properties without a summary value are skipped, so they can never push the range below
        // zero.
        Float data = state$viewmodel2.getSummary().valueOf(element);
        if (data != null) {
          values.add(data);
        }
      }

      // A negative kWh value lets the chart start at the negated maximum.
      if (!((Collection)values).isEmpty()) {
        // The scan stops at the first negative value. For example, values [4, -1, 2] with a
        // maximum of 10 give a range of -10 to 10. If all values are non-negative, or there are
        // none, the lower bound stays 0 and the range is 0 to 10.
        Iterator valueIterator = ((Iterable)values).iterator();
        while (true) {
          if (!valueIterator.hasNext()) {
            break;
          }

          float value = ((Number)valueIterator.next()).floatValue();
          if (value < 0.0f) {
            kwhMaxValue = -state$viewmodel2.maxKilowattHourValue();
            break;
          }
        }
      }
      // A new store is created for each state. It holds two samples at timestamp 0, named "min"
      // and "max", which define the axis range.
      store.addSamples(
              0L,
              new SampleEntry[] {
                      new SampleEntry("min", kwhMaxValue),
                      new SampleEntry("max", state$viewmodel2.maxKilowattHourValue())});
      view.showChart(factory.createRequest(state$viewmodel2, store));

      // The summary factory receives the HasValues state and a callback built from the view and
      // the name of its showDetailedValueHelp method.
      Collection<ListItem2> items = (Collection) presenter.summaryItemsFactory.create(
              state$viewmodel3,
              new SavingsOverviewRedesignedDetailsPagePresenter$showChartAndSummaryData$2(1, view, SavingsOverviewDetailsPageView.class, "showDetailedValueHelp", "showDetailedValueHelp(Lcom/zenbetor/vicare/screen/analysis/savingsoverview/redesigned/details/page/help/SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment$HelpParams;)V", 0));

      // The items are converted to view models before they are handed to the view.
      view.showSummaryItems(ViewModelListMapper.toViewModelList(items));
      return;
    } else {
      ErrorReporter.reportUnexpectedBranch();
      return;
    }
  }
}
