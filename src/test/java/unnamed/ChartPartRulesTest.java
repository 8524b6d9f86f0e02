package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartDoughnut;
import com.zenbetor.vicare.view.chart.LabeledChartDonut;
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Analysis charts: what the chart parts draw from the samples and the viewport.
 * Stacked bars (history stacked_chart, advanced reports chart_view): per sample the positive values of a group
 * stack upwards from 0 and the negative ones downwards from 0, a zero value draws nothing, every bar after the
 * first is shortened by the divider height, each further group sits one bar width to the right, and once a
 * sample is selected the other samples are drawn dimmed. Doughnut (HEMS autarky / self-consumption summary):
 * each segment's sweep is its share of the sum, one after the other from the start angle; a zero sum draws nothing; the
 * summary item's one-segment percentages are shares of 100, drawn from the top. Selectable doughnut
 * (advanced reports LabeledChartDonut): zero segments are dropped, the given selection is found by tag in the
 * remaining list, a touch on a segment's ring selects it, a touch on the selected one clears the selection and
 * a touch off the ring changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChartPartRulesTest {

    /** One drawn path or arc: colour, bounds (paths) or start and sweep (arcs). */
    private static final class Drawn {
        final int rgb;
        final RectF bounds;
        final float start;
        final float sweep;

        Drawn(Paint paint, RectF bounds, float start, float sweep) {
            this.rgb = paint.getColor() & 0xFFFFFF;
            this.bounds = bounds;
            this.start = start;
            this.sweep = sweep;
        }
    }

    private static final class Recorder extends Canvas {
        final List<Drawn> drawn = new ArrayList<>();

        @Override
        public void drawPath(Path path, Paint paint) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            drawn.add(new Drawn(paint, bounds, 0f, 0f));
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            drawn.add(new Drawn(paint, new RectF(oval), startAngle, sweepAngle));
        }
    }

    private static List<Drawn> draw(android.view.View view) {
        Recorder canvas = new Recorder();
        view.draw(canvas);
        return canvas.drawn;
    }

    private static List<Drawn> ofColor(List<Drawn> drawn, int color) {
        List<Drawn> result = new ArrayList<>();
        for (Drawn d : drawn) {
            if (d.rgb == (color & 0xFFFFFF)) {
                result.add(d);
            }
        }
        return result;
    }

    private static void assertRect(String what, Drawn d, float left, float top, float right, float bottom) {
        assertEquals(what + " left", left, d.bounds.left, 0.01f);
        assertEquals(what + " top", top, d.bounds.top, 0.01f);
        assertEquals(what + " right", right, d.bounds.right, 0.01f);
        assertEquals(what + " bottom", bottom, d.bounds.bottom, 0.01f);
    }

    /** Ten sample ids 0..9 over 1000 px: sample i sits at x = 100 i + 50, one slot is 100 px; y = 100 - 10 value. */
    private static TimeSeriesStore samples() {
        TimeSeriesStore store = new TimeSeriesStore();
        for (long id = 0; id < 10; id++) {
            store.addSamples(id);
        }
        return store;
    }

    private static ChartViewport viewport(TimeSeriesStore store) {
        ChartViewport viewport = new ChartViewport(false, false);
        viewport.onResult(store);
        viewport.visibleRange.left = -0.5;
        viewport.visibleRange.right = 9.5;
        viewport.visibleRange.bottom = -10;
        viewport.visibleRange.top = 10;
        viewport.wsRect.set(0, 0, 1000, 200);
        viewport.contentFrame.set(0, 0, 1000, 200);
        return viewport;
    }

    private static ChartSeriesStackedBars.Config stacked(String name, int color, int group) {
        return new ChartSeriesStackedBars.Config(new ChartSeriesStackedBars.Config.FallbackEngine.ColorStyle(color), name, group, false);
    }

    @Test
    public void stackedBarsStackSignsApartSkipZerosAndDimUnselectedSamples() {
        int heat = 0xFF0000, dhw = 0x00FF00, cool = 0x0000FF, zero = 0x808080, frost = 0x00FFFF, gas = 0xFF00FF;
        TimeSeriesStore store = samples();
        store.addEntry(new ChartDataPoint(3f, 2, "heat"));
        store.addEntry(new ChartDataPoint(2f, 2, "dhw"));
        store.addEntry(new ChartDataPoint(-4f, 2, "cool"));
        store.addEntry(new ChartDataPoint(0f, 2, "zero"));
        store.addEntry(new ChartDataPoint(-1f, 2, "frost"));
        store.addEntry(new ChartDataPoint(5f, 2, "gas"));
        store.addEntry(new ChartDataPoint(1f, 5, "heat"));
        ChartSeriesStackedBars bars = new ChartSeriesStackedBars(RuntimeEnvironment.getApplication(), null);
        bars.setSeriesToDraw(Arrays.asList(stacked("heat", heat, 0), stacked("dhw", dhw, 0), stacked("cool", cool, 0),
                stacked("zero", zero, 0), stacked("frost", frost, 0), stacked("gas", gas, 1)));
        bars.setSeriesDividerHeight(2f);
        bars.onResult(store);
        bars.onViewportChanged(viewport(store));

        List<Drawn> drawn = draw(bars);
        // two groups share 0.66 of the 100 px slot: 33 px each; group 0 left of sample 2 (x 250), group 1 right of it
        List<Drawn> heatBars = ofColor(drawn, heat);
        assertEquals(1, heatBars.size());
        assertRect("heat, samples 2 and 5", heatBars.get(0), 217, 70, 550, 100);
        // the second positive value starts on top of the first (3..5) and is shortened by the divider
        assertRect("dhw", ofColor(drawn, dhw).get(0), 217, 50, 250, 68);
        // negatives stack downwards from 0, not from the positive sum: -4 ends at y(-4), -1 below it at y(-5)
        assertEquals(140f, ofColor(drawn, cool).get(0).bounds.bottom, 0.01f);
        assertEquals(150f, ofColor(drawn, frost).get(0).bounds.bottom, 0.01f);
        assertTrue("a zero value draws no bar", ofColor(drawn, zero).isEmpty());
        assertRect("gas, group 1", ofColor(drawn, gas).get(0), 250, 50, 283, 100);

        bars.onPointSelected(store, 2L, new PointF());
        heatBars = ofColor(draw(bars), heat);
        // the dimmed path is drawn first, the selected sample's path after it
        assertEquals(2, heatBars.size());
        assertRect("heat, dimmed sample 5", heatBars.get(0), 517, 90, 550, 100);
        assertRect("heat, selected sample 2", heatBars.get(1), 217, 70, 250, 100);
    }

    @Test
    public void doughnutSegmentsSweepTheirShareOfTheSum() {
        ChartDoughnut doughnut = new ChartDoughnut(RuntimeEnvironment.getApplication(), null);
        doughnut.setStartAngle(-90f);
        doughnut.setData(Arrays.asList(new ChartDoughnut.Segment(500f, Color.RED), new ChartDoughnut.Segment(250f, Color.GREEN),
                new ChartDoughnut.Segment(250f, Color.BLUE)));

        List<Drawn> arcs = draw(doughnut);
        assertEquals(3, arcs.size());
        float[][] expected = {{-90f, 180f}, {90f, 90f}, {180f, 90f}};
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            assertEquals("colour " + i, colors[i] & 0xFFFFFF, arcs.get(i).rgb);
            assertEquals("start " + i, expected[i][0], arcs.get(i).start, 0.01f);
            assertEquals("sweep " + i, expected[i][1], arcs.get(i).sweep, 0.01f);
        }

        doughnut.setData(Arrays.asList(new ChartDoughnut.Segment(0f, Color.RED)));
        assertTrue("a zero sum draws nothing", draw(doughnut).isEmpty());

        // The HEMS summary gives each doughnut one segment holding a percentage: its ring is that share of 100.
        HemsAnalysisSummaryItem summary = new HemsAnalysisSummaryItem(new SummarySectionItem(40f, 75f), () -> Unit.INSTANCE,
                () -> Unit.INSTANCE);
        HemsAnalysisSummaryBinding binding = (HemsAnalysisSummaryBinding) summary.initializeViewBinding(
                LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_hems_analysis_summary, null));
        summary.bind(binding, 0);
        assertEquals("the summary ring starts at the top", -90f, draw(binding.autarkyChart).get(0).start, 0.01f);
        assertEquals(144f, draw(binding.autarkyChart).get(0).sweep, 0.01f);
        assertEquals(270f, draw(binding.selfConsumptionChart).get(0).sweep, 0.01f);
    }

    private static void touch(SelectableChartDoughnut donut, float x, float y) {
        donut.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void selectableDoughnutDropsZeroSegmentsAndSelectsByTouch() {
        SelectableChartDoughnut.Segment heating = new SelectableChartDoughnut.Segment(6.0, new SelectableChartDoughnut.SegmentStyle.SolidStyle(R.attr.colorPrimary), "heating");
        SelectableChartDoughnut.Segment cooling = new SelectableChartDoughnut.Segment(0.0, new SelectableChartDoughnut.SegmentStyle.SolidStyle(R.attr.colorPrimary), "cooling");
        SelectableChartDoughnut.Segment dhw = new SelectableChartDoughnut.Segment(4.0, new SelectableChartDoughnut.SegmentStyle.SolidStyle(R.attr.colorPrimary), "dhw");
        LabeledChartDonut labeled = new LabeledChartDonut(RuntimeEnvironment.getApplication());
        labeled.setChartData("10 kWh", null, Arrays.asList(heating, cooling, dhw), dhw, true);
        SelectableChartDoughnut donut = labeled.binding.donut;
        List<SelectableChartDoughnut.Segment> picked = new ArrayList<>();
        donut.setOnSegmentSelectedListener(segment -> {
            picked.add(segment);
            return kotlin.Unit.INSTANCE;
        });

        assertEquals(Arrays.asList(heating, dhw), donut.getSegments());
        assertEquals("selection found by tag in the list without the zero segment", 1, donut.getSelected());

        // 200 px square, stroke 1: the ring is 99..100 px from the centre; shares 6/10 and 4/10 from 3 o'clock
        donut.layout(0, 0, 200, 200);
        List<Drawn> arcs = draw(donut);
        assertEquals(2, arcs.size());
        assertEquals(0f, arcs.get(0).start, 0.01f);
        assertEquals(216f, arcs.get(0).sweep, 0.01f);
        assertEquals(216f, arcs.get(1).start, 0.01f);
        assertEquals(144f, arcs.get(1).sweep, 0.01f);

        // 6 o'clock (90 degrees) lies in heating's 0..216
        touch(donut, 100f, 199.5f);
        assertEquals(0, donut.getSelected());
        // 12 o'clock (270 degrees) lies in dhw's 216..360
        touch(donut, 100f, 0.5f);
        assertEquals(1, donut.getSelected());
        // touching the selected segment again clears the selection
        touch(donut, 100f, 0.5f);
        assertEquals(-1, donut.getSelected());
        assertEquals(Arrays.asList(heating, dhw, null), picked);
        // inside the hole, off the ring: nothing changes
        touch(donut, 100f, 150f);
        assertEquals(-1, donut.getSelected());
        assertEquals(3, picked.size());
    }
}
