package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HorizontalDatePicker;
import com.zenbetor.vicare.view.StringPicker;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale;
import com.zenbetor.vicare.view.rangedblocks.HorizontalDashesScale;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * Dimension values as the app's views size, draw and lay out by them.
 * Air-quality statistics, dynamic price trend and advanced reports (ChartSamplesScale datesScale in
 * advanced_reports_bar_chart and chart_layout with ResolutionChartSampleFormatter): a sample label is centred on its
 * sample and the formatter's preferred offset is the least distance between two kept labels, so the offset of each
 * resolution must be at least as wide as its labels (hours, days, weeks, months, years); laid out on a phone-wide
 * scale, no label overlaps the next.
 * Energy tariffs (volume_price_ranges): HorizontalDashesScale draws its dashes ranged_blocks_dash_width wide
 * at the ends and between them, so the scale shows separate dashes with empty space between them.
 * Analysis and advanced-report date bottom sheets (HorizontalDatePicker): the day and year pickers
 * take datePickerMinWidth each and the month picker the rest of the row, which on a 320dp-wide screen still shows
 * every month name whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DimensionValueRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    /** Records the rectangles a view draws. */
    private static final class RectRecorder extends Canvas {
        final List<RectF> rects = new ArrayList<>();

        RectRecorder(int width, int height) {
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            rects.add(new RectF(left, top, right, bottom));
        }
    }

    // ---- Chart sample labels ----

    /** Lays out a 328dp-wide sample scale over count samples of the resolution, starting 1 January 2025 (UTC). */
    private ChartSamplesScale laidOutScale(Resolution resolution, int count) {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        ChartSamplesScale scale = new ChartSamplesScale(context, null);
        scale.setSampleFormatter(new ResolutionChartSampleFormatter(resolution, utc,
                new ChartDateFormatter(context.getResources(), Locale.GERMANY), null));
        TimeSeriesStore data = new TimeSeriesStore();
        Calendar calendar = Calendar.getInstance(utc);
        calendar.clear();
        calendar.set(2025, Calendar.JANUARY, 1);
        int field = resolution == Resolution.Hourly ? Calendar.HOUR_OF_DAY
                : resolution == Resolution.Daily ? Calendar.DAY_OF_MONTH
                : resolution == Resolution.Monthly ? Calendar.MONTH : Calendar.YEAR;
        for (long id = 0; id < count; id++) {
            data.addSamples(id);
            data.putTag(id, calendar.getTime());
            calendar.add(field, 1);
        }
        ChartViewport viewport = new ChartViewport(false, false);
        viewport.visibleRange.left = 0;
        viewport.visibleRange.right = count - 1;
        viewport.visibleRange.top = 1;
        viewport.wsRect.set(0, 0, 328, 100);
        scale.onResult(data);
        scale.onViewportChanged(viewport);
        scale.measure(View.MeasureSpec.makeMeasureSpec(328, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        scale.layout(0, 0, 328, 40);
        return scale;
    }

    private void assertLabelsApart(Resolution resolution, int count) {
        ChartSamplesScale scale = laidOutScale(resolution, count);
        assertTrue(resolution + " shows labels", scale.getChildCount() >= 2);
        for (int i = 1; i < scale.getChildCount(); i++) {
            TextView previous = (TextView) scale.getChildAt(i - 1);
            TextView label = (TextView) scale.getChildAt(i);
            assertTrue(resolution + ": " + previous.getText() + " [" + previous.getLeft() + ", " + previous.getRight()
                            + "] overlaps " + label.getText() + " [" + label.getLeft() + ", " + label.getRight() + "]",
                    label.getLeft() >= previous.getRight());
        }
    }

    @Test
    public void chartSampleLabelsOfEachResolutionDoNotOverlap() {
        // a day of hours ("0:00" to "23:00"), a month of days, a year of months ("Jan" to "Dez"), ten years
        assertLabelsApart(Resolution.Hourly, 24);
        assertLabelsApart(Resolution.Daily, 31);
        assertLabelsApart(Resolution.Monthly, 12);
        assertLabelsApart(Resolution.Yearly, 10);
    }

    // ---- Tariff volume price scale ----

    @Test
    public void theVolumePriceScaleShowsSeparateDashes() {
        HorizontalDashesScale scale = new HorizontalDashesScale(context);
        scale.setDashCount(3);
        scale.measure(View.MeasureSpec.makeMeasureSpec(328, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY));
        scale.layout(0, 0, 328, 24);
        RectRecorder canvas = new RectRecorder(328, 24);
        scale.draw(canvas);

        // three dashes: at the start, in the middle (164) and at the end; a quarter and three quarters across lie
        // between two dashes
        assertFalse(canvas.rects.isEmpty());
        for (RectF dash : canvas.rects) {
            assertFalse("dash " + dash + " covers a quarter across", dash.left <= 82 && dash.right > 82);
            assertFalse("dash " + dash + " covers three quarters across", dash.left <= 246 && dash.right > 246);
        }
    }

    // ---- Date bottom sheets ----

    @Test
    public void theMonthPickerShowsEveryMonthNameWholeOnANarrowScreen() throws Exception {
        HorizontalDatePicker picker = new HorizontalDatePicker(context);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.JANUARY, 1);
        picker.setLowerBoundaryDate(calendar.getTime());
        calendar.set(2025, Calendar.DECEMBER, 31);
        picker.setUpperBoundaryDate(calendar.getTime());
        calendar.set(2025, Calendar.SEPTEMBER, 28);
        picker.setDate(calendar.getTime());
        int width = context.getResources().getConfiguration().screenWidthDp;
        assertEquals(320, width);
        picker.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        picker.layout(0, 0, width, picker.getMeasuredHeight());

        Field valueViews = ValuePicker.class.getDeclaredField("valueViews");
        valueViews.setAccessible(true);
        List<String> months = new ArrayList<>();
        for (int i = 0; i < picker.getChildCount(); i++) {
            for (Object view : (List<?>) valueViews.get(picker.getChildAt(i))) {
                TextView text = ((StringPicker.TextValueView) view).getTextView();
                String name = text.getText().toString();
                if (name.matches("\\D+")) {
                    months.add(name);
                    assertEquals(name + " in " + text.getWidth() + "px", 0, text.getLayout().getEllipsisCount(0));
                }
            }
        }
        assertEquals(12, months.size());
        assertTrue(months.contains("September"));
    }
}
