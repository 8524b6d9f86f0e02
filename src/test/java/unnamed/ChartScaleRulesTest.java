package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.format.DateFormat;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.part.scale.samples.AbstractSamplesScale;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTimePeriodSamplesScale;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Energy balance, consumption forecast and finance analysis charts (layouts
 * item_thermal_analysis_energy_balance_chart, consumption_forecast_chart, item_finance_analysis_chart): the axis
 * rules of the chart scales. The value scale picks a "nice" step of a tenth of the visible range (never below its
 * minimum step), starts at the step multiple below the range bottom and lets a data top inside the range replace
 * the last label when that lies within half a step; a data top outside the range is ignored. The time-period
 * sample scale labels the visible samples per mode chosen by TimeFrames: days of month every fifth day shown
 * one-based and zero-padded, years by their own number, a day by five evenly spread time-of-day labels. Laid out,
 * both scales show each label in a text view of their item layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChartScaleRulesTest {

    private static ChartViewport viewport(double left, double right, double bottom, double top) {
        ChartViewport viewport = new ChartViewport(false, false);
        viewport.visibleRange.left = left;
        viewport.visibleRange.right = right;
        viewport.visibleRange.bottom = bottom;
        viewport.visibleRange.top = top;
        return viewport;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> field(Class<?> owner, Object view, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return (List<T>) field.get(view);
    }

    private static List<ChartValuesScale.Entry> valueLabels(Float dataTop, double bottom, double top) throws Exception {
        ChartValuesScale scale = new ChartValuesScale(RuntimeEnvironment.getApplication(), null);
        scale.setChart(viewport(0, 1, bottom, top));
        scale.setDataTop(dataTop);
        scale.onResult(new TimeSeriesStore());
        return field(ChartValuesScale.class, scale, "pendingLabels");
    }

    private static void assertValues(List<ChartValuesScale.Entry> labels, float... expected) {
        assertEquals(expected.length, labels.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals("label " + i, expected[i], labels.get(i).getValue(), 0.01f);
        }
    }

    @Test
    public void valueScaleStepStartAndDataTop() throws Exception {
        // 12.3..120: a tenth of the range is 10.77, rounded down to the nice step 10; the first label is 10.
        assertValues(valueLabels(null, 12.3, 120), 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120);
        // 0..100: a tenth is exactly 10, already a nice number, so the step stays 10
        assertValues(valueLabels(null, 0, 100), 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100);

        // a data top within half a step of the last label replaces it
        assertValues(valueLabels(102f, 0, 120), 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 102);
        // half a step or more away: the step label stays and the data top is added after it
        assertValues(valueLabels(107f, 0, 120), 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 107);
        // outside the visible range the data top is ignored
        assertValues(valueLabels(150f, 0, 120), 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120);
    }

    private static List<AbstractSamplesScale.Label> periodLabels(
            ChartTimePeriodSamplesScale.Mode mode, long first, long last, long... ids) throws Exception {
        ChartTimePeriodSamplesScale scale = new ChartTimePeriodSamplesScale(RuntimeEnvironment.getApplication(), null);
        scale.setMode(mode);
        TimeSeriesStore data = new TimeSeriesStore();
        for (long id : ids) {
            data.samplesById.put(id, Collections.<ChartDataPoint>emptyList());
        }
        scale.onResult(data);
        scale.onViewportChanged(viewport(first, last, 0, 1));
        return field(AbstractSamplesScale.class, scale, "currentSamples");
    }

    private static void assertLabels(List<AbstractSamplesScale.Label> labels, long[] ids, String[] texts) {
        assertEquals(ids.length, labels.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals("id " + i, ids[i], labels.get(i).getSampleId());
            assertEquals("text " + i, texts[i], labels.get(i).getText().toString());
        }
    }

    @Test
    public void timePeriodScaleLabelsPerMode() throws Exception {
        // days 3..27 (zero-based) visible: every fifth day from 5 to 25, shown as day of month 06..26
        long[] days = new long[31];
        for (int i = 0; i < days.length; i++) {
            days[i] = i;
        }
        assertLabels(periodLabels(ChartTimePeriodSamplesScale.Mode.AsDayOfMonth, 3, 27, days),
                new long[] {5, 10, 15, 20, 25}, new String[] {"06", "11", "16", "21", "26"});

        // years: one label per visible year, the number itself
        assertLabels(periodLabels(ChartTimePeriodSamplesScale.Mode.AsYears, 2021, 2023, 2020, 2021, 2022, 2023, 2024),
                new long[] {2021, 2022, 2023}, new String[] {"2021", "2022", "2023"});

        // a day in millis: start, quarter, middle, three quarters and end of the visible samples
        Application app = RuntimeEnvironment.getApplication();
        boolean h24 = DateFormat.is24HourFormat(app);
        String[] texts = h24
                ? new String[] {app.getString(R.string.timeOfDay24hStart), app.getString(R.string.timeOfDay24hQuarter),
                        app.getString(R.string.timeOfDay24hMiddle), app.getString(R.string.timeOfDay24hThreeQuarters),
                        app.getString(R.string.timeOfDay24hEnd)}
                : new String[] {app.getString(R.string.timeOfDay12hStart), app.getString(R.string.timeOfDay12hQuarter),
                        app.getString(R.string.timeOfDay12hMiddle), app.getString(R.string.timeOfDay12hThreeQuarters),
                        app.getString(R.string.timeOfDay12hEnd)};
        assertLabels(periodLabels(ChartTimePeriodSamplesScale.Mode.AsTimeOfDay, 0, 86_400_000L, 0, 43_200_000L, 86_400_000L),
                new long[] {0, 21_600_000L, 43_200_000L, 64_800_000L, 86_400_000L}, texts);
    }

    private static void layOut(android.view.View view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 200);
    }

    @Test
    public void laidOutScalesShowEachLabelAsText() throws Exception {
        // The value scale inflates its item layout once per label when laid out.
        ChartValuesScale values = new ChartValuesScale(RuntimeEnvironment.getApplication(), null);
        values.setChart(viewport(0, 1, 0, 100));
        values.onResult(new TimeSeriesStore());
        layOut(values);
        assertEquals(11, values.getChildCount());
        android.widget.TextView first = (android.widget.TextView) values.getChildAt(0);
        assertEquals(0f, ((ChartValuesScale.Entry) first.getTag()).getValue(), 0.01f);
        assertEquals(((ChartValuesScale.Entry) first.getTag()).getText().toString(), first.getText().toString());

        // The sample scale does the same for each visible sample.
        ChartTimePeriodSamplesScale samples = new ChartTimePeriodSamplesScale(RuntimeEnvironment.getApplication(), null);
        samples.setMode(ChartTimePeriodSamplesScale.Mode.AsYears);
        TimeSeriesStore data = new TimeSeriesStore();
        for (long year = 2020; year <= 2024; year++) {
            data.samplesById.put(year, Collections.<ChartDataPoint>emptyList());
        }
        samples.onResult(data);
        samples.onViewportChanged(viewport(2021, 2023, 0, 1));
        layOut(samples);
        assertEquals(3, samples.getChildCount());
        assertEquals("2021", ((android.widget.TextView) samples.getChildAt(0)).getText().toString());
    }
}
