package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.part.ChartSeriesLine;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines;
import com.zenbetor.vicare.view.chart.part.scale.samples.AbstractSamplesScale;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Line charts of the energy balance, finance analysis, consumption forecast and advanced
 * reports: which points form a line and its fill, and which sample labels are shown. A straight path
 * (ChartPathBuilder, as ChartSeriesLine and the stacked lines call it) breaks at a sample without a value while
 * its fill outline runs on. A smooth line keeps every
 * sample, bridges gaps, and a curve that follows a flat stretch along the line's lowest or highest value leaves it
 * flat (start control point halfway along and a twentieth of the rise up).
 * A line with its area filled (ChartSeriesLine with chartSeriesLineFillArea, a stacked line with useFillPathGradient)
 * runs down from its last sample to the baseline and back along it to the first, so the fill covers the area under
 * the line and nothing else.
 * Stacked lines (consumption_forecast_chart, advanced_reports_bar_chart) fill the area between the Top and Bottom
 * border series only when both have values at the same samples (gaps at the ends are trimmed), and a selected
 * sample missing in one series clears the selection. The sample scale (ChartSamplesScale, advanced reports) walks
 * down from the last sample and drops labels closer than the minimum gap to the last kept one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LineChartRulesTest {

    /** Records each drawn path (a copy, with its paint) and each drawn oval. */
    private static final class Recorder extends Canvas {
        final List<Path> paths = new ArrayList<>();
        final List<Paint> paints = new ArrayList<>();
        final List<RectF> ovals = new ArrayList<>();

        @Override
        public void drawPath(Path path, Paint paint) {
            paths.add(new Path(path));
            paints.add(paint);
        }

        @Override
        public void drawOval(RectF oval, Paint paint) {
            ovals.add(new RectF(oval));
        }
    }

    private static Recorder draw(android.view.View view) {
        Recorder canvas = new Recorder();
        view.draw(canvas);
        return canvas;
    }

    private static RectF bounds(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    private static void assertRect(String what, RectF r, float left, float top, float right, float bottom) {
        assertEquals(what + " left", left, r.left, 0.01f);
        assertEquals(what + " top", top, r.top, 0.01f);
        assertEquals(what + " right", right, r.right, 0.01f);
        assertEquals(what + " bottom", bottom, r.bottom, 0.01f);
    }

    /** Drawn length of a path (a move adds none). */
    private static float length(Path path) {
        float length = 0f;
        PathMeasure measure = new PathMeasure(path, false);
        do {
            length += measure.getLength();
        } while (measure.nextContour());
        return length;
    }

    /** Sample ids over 1000 px, sample i at x = 100 i + 50; y = 100 - 10 value, the baseline (value -10) at 200. */
    private static ChartViewport viewport(TimeSeriesStore store) {
        ChartViewport viewport = new ChartViewport(false, false);
        viewport.onResult(store);
        viewport.visibleRange.left = -0.5;
        viewport.visibleRange.right = 9.5;
        viewport.visibleRange.bottom = -10;
        viewport.visibleRange.top = 10;
        viewport.zoomedRange.bottom = -10;
        viewport.wsRect.set(0, 0, 1000, 200);
        viewport.contentFrame.set(0, 0, 1000, 200);
        return viewport;
    }

    private static TimeSeriesStore store(long[] ids, String name, float... values) {
        TimeSeriesStore store = new TimeSeriesStore();
        for (long id : ids) {
            store.addSamples(id);
        }
        for (int i = 0; i < values.length; i++) {
            if (!Float.isNaN(values[i])) {
                store.addEntry(new ChartDataPoint(values[i], ids[i], name));
            }
        }
        return store;
    }

    @Test
    public void straightPathBreaksTheLineAtGapsButNotTheFillOutline() {
        // the points ChartSeriesLine and the stacked lines hand over: one per sample, a sample without a value a gap
        ChartPathBuilder.Paths2 paths = ChartPathBuilder.buildNoCurvePaths(Arrays.asList(
                new ChartPathBuilder.Point2(50, 90, false), new ChartPathBuilder.Point2(150, 80, false),
                new ChartPathBuilder.Point2(250, 100, true), new ChartPathBuilder.Point2(350, 70, false),
                new ChartPathBuilder.Point2(450, 60, false)));
        float segment = (float) Math.hypot(100, 10);
        // the segments into and out of the gap are not drawn
        assertEquals(2 * segment, length(paths.chartPath), 0.01f);
        // the fill outline runs through the gap
        assertEquals(2 * segment + (float) Math.hypot(100, 20) + (float) Math.hypot(100, 30), length(paths.gradientPath), 0.01f);
    }

    private static ChartSeriesStackedLines line(boolean smooth, boolean fill, TimeSeriesStore store) {
        ChartSeriesStackedLines lines = new ChartSeriesStackedLines(RuntimeEnvironment.getApplication(), null);
        lines.setSeriesConfigs(Arrays.asList(new ChartSeriesStackedLines.Config("gas", smooth, fill, Color.BLUE, Color.WHITE,
                ChartSeriesStackedLines.LineStyle.Solid.INSTANCE, Color.BLACK, 1f, false, 100f, 8f, Color.RED, 1f,
                ChartSeriesStackedLines.GradientBorderPosition.None)), null);
        lines.onResult(store);
        lines.onViewportChanged(viewport(store));
        return lines;
    }

    @Test
    public void smoothLineBridgesGapsKeepsAllSamplesAndLeavesAFlatStretchFlat() {
        float gap = Float.NaN;
        // y: 100, 100 (flat along the lowest value, the largest y), 70 (highest value), 80, gap, 80, 80
        Path chart = draw(line(true, false, store(new long[] {0, 1, 2, 3, 4, 5, 12}, "gas", 0, 0, 3, 2, gap, 2, 2))).paths.get(0);
        // sample 12 outside the view is kept
        assertEquals(1250f, bounds(chart).right, 0.01f);

        // the flat 0..1 stretch stays straight (100 px); the curve to (250,70) leaves (150,100) flat: its start
        // control point lies halfway in x (+50) and a twentieth of the rise in y (-1.5)
        float[] approx = chart.approximate(0.05f);
        int i = 0;
        while (approx[3 * i + 1] <= 150f) {
            i++;
        }
        assertEquals("straight along the lowest value", 100f, approx[3 * i - 1], 0.001f);
        assertEquals("slope leaving the flat stretch", -1.5f / 50f, (approx[3 * i + 2] - 100f) / (approx[3 * i + 1] - 150f), 0.02f);
    }

    /** The path drawn with a filling paint. */
    private static Path filled(Recorder canvas) {
        for (int i = 0; i < canvas.paths.size(); i++) {
            if (canvas.paints.get(i).getStyle() == Paint.Style.FILL) {
                return canvas.paths.get(i);
            }
        }
        throw new AssertionError("nothing filled");
    }

    /** Area inside a path's outline (shoelace over its points); the two halves of a crossed outline cancel. */
    private static float area(Path path) {
        float[] approx = path.approximate(0.05f);
        int n = approx.length / 3;
        float twice = 0f;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            twice += approx[3 * i + 1] * approx[3 * j + 2] - approx[3 * j + 1] * approx[3 * i + 2];
        }
        return Math.abs(twice) / 2f;
    }

    // samples 0, 1, 2 at x 50, 150, 250 and y 90, 80, 70 over the baseline at 200: 100 * 115 + 100 * 125 under the line
    private static final float AREA_UNDER_LINE = 24000f;

    @Test
    public void aFilledLineCoversTheAreaUnderIt() {
        // the attribute builder takes the app's attributes only as references: the series is named by a string
        // resource, and the fill area is switched on by a bool resource that is true
        String name = RuntimeEnvironment.getApplication().getString(R.string.previewTitle);
        TimeSeriesStore store = store(new long[] {0, 1, 2}, name, 1, 2, 3);
        ChartSeriesLine line = new ChartSeriesLine(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.chartSeriesLineSeriesName, "@string/previewTitle")
                .addAttribute(R.attr.chartSeriesLineFillArea, "@bool/show_company_name_in_app_settings_footer")
                .build());
        line.onResult(store);
        line.onViewportChanged(viewport(store));
        assertEquals(AREA_UNDER_LINE, area(filled(draw(line))), 1f);
    }

    @Test
    public void aFilledStackedLineCoversTheAreaUnderIt() {
        assertEquals(AREA_UNDER_LINE, area(filled(draw(line(false, true, store(new long[] {0, 1, 2}, "gas", 1, 2, 3))))), 1f);
    }

    private static ChartSeriesStackedLines.Config border(String name, ChartSeriesStackedLines.GradientBorderPosition position) {
        return new ChartSeriesStackedLines.Config(name, false, false, 0, 0, ChartSeriesStackedLines.LineStyle.Solid.INSTANCE,
                Color.BLACK, 1f, false, 100f, 8f, Color.RED, 1f, position);
    }

    private static ChartSeriesStackedLines stacked(TimeSeriesStore store) {
        ChartSeriesStackedLines lines = new ChartSeriesStackedLines(RuntimeEnvironment.getApplication(), null);
        lines.setSeriesConfigs(Arrays.asList(border("max", ChartSeriesStackedLines.GradientBorderPosition.Top),
                border("min", ChartSeriesStackedLines.GradientBorderPosition.Bottom)),
                new ChartSeriesStackedLines.GradientConfig(Color.BLUE, Color.WHITE, 0.4f));
        lines.onResult(store);
        lines.onViewportChanged(viewport(store));
        return lines;
    }

    private static TimeSeriesStore band(float[] max, float[] min) {
        TimeSeriesStore store = new TimeSeriesStore();
        for (int id = 0; id < max.length; id++) {
            store.addSamples(id);
            if (!Float.isNaN(max[id])) {
                store.addEntry(new ChartDataPoint(max[id], id, "max"));
            }
            if (!Float.isNaN(min[id])) {
                store.addEntry(new ChartDataPoint(min[id], id, "min"));
            }
        }
        return store;
    }

    @Test
    public void stackedLinesFillBetweenMatchingBordersAndClearASelectionMissingInOneLine() {
        float gap = Float.NaN;
        TimeSeriesStore store = band(new float[] {5, 6, 5}, new float[] {1, 2, 1});
        ChartSeriesStackedLines lines = stacked(store);
        // the band's area (drawn first) spans from the top border (y 50, 40) down to the bottom border (90, 80)
        assertRect("band", bounds(draw(lines).paths.get(0)), 50, 40, 250, 90);

        // gaps at the start of both borders are trimmed: the band starts at sample 1
        assertRect("trimmed band", bounds(draw(stacked(band(new float[] {gap, 6, 5, 4}, new float[] {gap, 2, 1, 0}))).paths.get(0)),
                150, 40, 350, 100);
        // a gap inside a border, or borders over different samples, leave no band
        assertTrue(bounds(draw(stacked(band(new float[] {5, gap, 5}, new float[] {1, 2, 1}))).paths.get(0)).isEmpty());
        assertTrue(bounds(draw(stacked(band(new float[] {gap, 6, 5}, new float[] {1, 2, 1}))).paths.get(0)).isEmpty());

        // a sample with a value in both lines gets a dot on each; one missing in a line clears the selection
        lines.onPointSelected(store, 1L, new PointF());
        List<RectF> dots = draw(lines).ovals;
        assertEquals(2, dots.size());
        assertRect("top dot", dots.get(0), 146, 36, 154, 44);
        assertRect("bottom dot", dots.get(1), 146, 76, 154, 84);
        TimeSeriesStore partial = band(new float[] {5, 6, 5}, new float[] {1, gap, 1});
        lines.onResult(partial);
        lines.onPointSelected(partial, 1L, new PointF());
        assertTrue(draw(lines).ovals.isEmpty());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void sampleScaleKeepsTheLastLabelAndDropsLabelsCloserThanTheGap() throws Exception {
        ChartSamplesScale scale = new ChartSamplesScale(RuntimeEnvironment.getApplication(), null);
        scale.setSampleFormatter(new ChartSamplesScale.SampleFormatter() {
            @Override
            public Float getPreferredOffset() {
                return 400f;
            }

            @Override
            public String formatSample(long sampleId, TimeSeriesStore data) {
                return "L" + sampleId;
            }
        });
        TimeSeriesStore store = new TimeSeriesStore();
        for (long id : new long[] {0, 3, 5, 8, 12}) {
            store.addSamples(id);
        }
        // 1200 px for 12 ids: the 400 px gap is 4 ids. From 12 down: 8 is exactly 4 away (kept), 5 is 3 from 8
        // (dropped), 3 is 5 from 8 (kept), 0 is 3 from 3 (dropped)
        ChartViewport viewport = new ChartViewport(false, false);
        viewport.visibleRange.left = 0;
        viewport.visibleRange.right = 12;
        viewport.wsRect.set(0, 0, 1200, 100);
        scale.onResult(store);
        scale.onViewportChanged(viewport);
        scale.onPointSelected(store, 8L, new PointF());

        Field field = AbstractSamplesScale.class.getDeclaredField("currentSamples");
        field.setAccessible(true);
        List<AbstractSamplesScale.Label> labels = (List<AbstractSamplesScale.Label>) field.get(scale);
        assertEquals(Arrays.asList(new AbstractSamplesScale.Label(3, "L3", false, null), new AbstractSamplesScale.Label(8, "L8", true, null),
                new AbstractSamplesScale.Label(12, "L12", false, null)), labels);
    }
}
