/*
 * Pushes one fixed set of chart settings into a ChartLayout when it is called as a one-argument
 * function. It binds the layout and hands it the time series. It writes the vertical range into
 * the overlay rectangle and sets both highlight axes, the title and the optional formatters.
 * Finally it applies a selected or fallback timestamp and attaches the listener. Every input is
 * fixed at construction, and invoke only reads the fields and returns Unit.
 */
package unnamed;

import android.graphics.RectF;

import com.zenbetor.vicare.view.chart.ChartLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartUpdater implements Function1 {
  public final String title;
  public final ChartConfig2 formatters;
  public final Long selectedTimestamp;
  public final Long fallbackTimestamp;
  public final ChartTouchHandler.Listener listener;
  public final TimeSeriesStore data;
  /**
   * A null bound has no value of its own: it turns into NaN in the overlay rectangle and is
   * skipped when the highlight value is chosen.
   */
  public final Float rangeTop;
  public final Float rangeBottom;

  public ChartUpdater(String title, ChartConfig2 formatters, Long selectedTimestamp, Long fallbackTimestamp, ChartTouchHandler.Listener listener, TimeSeriesStore timeSeries, Float rangeTop, Float rangeBottom) {
    this.title = title;
    this.formatters = formatters;
    this.selectedTimestamp = selectedTimestamp;
    this.fallbackTimestamp = fallbackTimestamp;
    this.listener = listener;
    this.data = timeSeries;
    this.rangeTop = rangeTop;
    this.rangeBottom = rangeBottom;
  }

  @Override
  public final Object invoke(Object obj) {
    ChartLayout layout = (ChartLayout) obj;
    layout.getClass();
    // The binding gives typed access to the child views; the chart it exposes is the same view
    // that receives the data, the selection and the listener below.
    ChartLayoutBinding binding = ChartLayoutBinding.bind(layout);
    ChartLayout chart = binding.chart;
    chart.setData(this.data);
    RectF rectF = binding.rangeOverlay.rangeRect;
    float left = rectF.left;
    Float top = this.rangeTop;
    float topValue = top != null ? top.floatValue() : Float.NaN;
    float right = rectF.right;
    Float bottom = this.rangeBottom;
    // Only the vertical edges change, because left and right are read back from the existing
    // rectangle. A missing bound becomes NaN rather than keeping its old value; for example, top
    // 22.0 with bottom null sets the edges to 22.0 and NaN.
    rectF.set(left, topValue, right, bottom != null ? bottom.floatValue() : Float.NaN);
    // Top wins over bottom, and 0 is used when both are null. For example, top null with bottom
    // 18.5 gives 18.5 on both highlight axes, and 21.0 with 18.5 gives 21.0.
    float defaultHighlight = 0.0f;
    if (top != null) {
      defaultHighlight = top;
    } else if (bottom != null) {
      defaultHighlight = bottom;
    }
    binding.highlightAxis.setHighlightValue(defaultHighlight);
    binding.secondaryHighlightAxis.setHighlightValue(defaultHighlight);
    binding.titleView.setText(this.title);
    ChartConfig2 chartConfig2 = this.formatters;
    // Without a formatter bundle, the sample and value labels keep whatever formatters they
    // already had.
    if (chartConfig2 != null) {
      binding.primarySampleLabel.setSampleFormatter(chartConfig2.primarySampleFormatter);
      binding.secondarySampleLabel.setSampleFormatter(chartConfig2.secondarySampleFormatter);
      binding.valueLabel.setValueFormatter(chartConfig2.valueFormatter);
    }
    Long selected = this.selectedTimestamp;
    ChartTouchHandler.Listener listener = this.listener;
    // A selected timestamp takes priority, and the fallback is used only when it is null. Only in
    // the fallback path is the listener removed before the selection is set; when neither
    // timestamp is present, the selection is left alone.
    if (selected != null) {
      chart.setSelection(selected);
    } else {
      Long fallback = this.fallbackTimestamp;
      if (fallback != null) {
        chart.removeSelectionListener(listener);
        chart.setSelection(fallback);
      }
    }
    // Runs after any selection change, so on every path a non-null listener ends up registered
    // with the selection controller.
    if (listener != null) {
      chart.selectionController.addListener(listener);
    }
    return Unit.INSTANCE;
  }
}
