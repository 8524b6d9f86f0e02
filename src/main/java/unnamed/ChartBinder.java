/*
 * Callback that, given the inflated chart layout, binds its views and pushes frame bounds, series
 * data, formatters, unit labels and selection into them. invoke first stores the binding in the
 * shared mutable value so other holders can reach the views, then sets the content frame's
 * vertical bounds before attaching the series and the viewport listener. Formatting and unit
 * labels are applied only when a config is present, and the selection is either restored from the
 * sample time or cleared.
 */
package unnamed;

import android.graphics.RectF;

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.ChartConfig;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartBinder implements Function1 {

  public final Long sampleTime;
  public final MutableValue dataState;
  public final ChartConfig config;
  public final ChartTouchHandler.Listener selection;
  public final Float dataTop;
  public final float bottom;
  public final TimeSeriesStore series;
  public final ChartViewport.LayoutListener legendData;
  public final ResolutionChartSampleFormatter formatter;

  public ChartBinder(MutableValue activity, ChartConfig chartConfig, Long sampleTime,
      ChartTouchHandler.Listener listener, Float dataTop, float bottom,
      TimeSeriesStore series, ChartViewport.LayoutListener listener2,
      ResolutionChartSampleFormatter formatter) {
    this.dataState = activity;
    this.config = chartConfig;
    this.sampleTime = sampleTime;
    this.selection = listener;
    this.dataTop = dataTop;
    this.bottom = bottom;
    this.series = series;
    this.legendData = listener2;
    this.formatter = formatter;
  }

  @Override
  public final Object invoke(Object obj) {
    ChartLayout chartLayout = (ChartLayout) obj;
    chartLayout.getClass();
    TrendChartViewBinding binding = TrendChartViewBinding.bind(chartLayout);
    ChartValuesScale chartValuesScale = binding.priceValuesScale;
    ChartValuesScale chartValuesScale2 = binding.gridValuesScale;
    this.dataState.setValue(binding);
    ChartLayout root = binding.chartBackground;
    RectF contentFrame = binding.viewport.contentFrame;
    Float top = this.dataTop;
    // a missing data top leaves the frame's top undefined
    contentFrame.set(contentFrame.left, top != null ? top.floatValue() : Float.NaN, contentFrame.right, this.bottom);
    root.setData(this.series);
    ChartViewport.LayoutListener layoutListener = this.legendData;
    layoutListener.getClass();
    root.viewport.addListener(layoutListener);
    ChartConfig config = this.config;
    if (config != null) {
      ResolutionChartSampleFormatter formatter = this.formatter;
      if (formatter != null) {
        binding.datesScale.setSampleFormatter(formatter);
      }
      // Both value scales receive the same data top, which may be null when no top was given.
      Float f = this.dataTop;
      chartValuesScale2.setDataTop(f);
      chartValuesScale.setDataTop(f);
      // The grid scale uses the shared static formatter, while the price scale gets a formatter
      // built from this config.
      chartValuesScale2.setValueFormatter(ChartConfig.valueFormatter);
      chartValuesScale.setValueFormatter(new ChartValueFormatter(config));
      binding.gridUnit.setText(config.gridConsumptionUnit);
      binding.priceUnit.setText(config.electricityPriceUnit);
    }
    // A null sample time means nothing is selected, so any earlier selection on the chart is
    // cleared.
    Long l5 = this.sampleTime;
    if (l5 != null) {
      root.setSelection(l5);
    } else {
      root.clearSelection();
    }
    ChartTouchHandler.Listener listener = this.selection;
    // The selection listener is optional and is added only after the initial selection has been
    // applied.
    if (listener != null) {
      root.selectionController.addListener(listener);
    }
    return Unit.INSTANCE;
  }
}
