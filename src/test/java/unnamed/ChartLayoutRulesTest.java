package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.ChartViewportLayout;
import com.zenbetor.vicare.view.chart.part.ChartGrid;
import com.zenbetor.vicare.view.chart.part.ChartSeriesBarsWithIcons;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Energy balance, consumption history and forecast, finance analysis charts: the rules of the
 * chart container and of the grid and icon-bar parts it feeds.
 * ChartLayout (the chartLayout of the energy balance, consumption forecast and finance chart items): it must
 * hold a ChartViewportLayout; new data (by equals) goes to its chart children and selects the store's latest
 * sample, equal data changes nothing; setSelection reports a new sample and ignores the selected one again;
 * clearSelection reports "none" once.
 * ChartGrid (chartBackground of the energy balance chart and history): lines every "nice" tenth of the visible
 * span, never closer than the minimum spacing, from the spacing multiple at the range bottom up to and including
 * the top; lines outside the view are dropped; in Horizontal orientation whole-sample spacing along x.
 * ChartSeriesBarsWithIcons (finance analysis chart): the series of one sample stand side by side centred on it,
 * sharing 0.66 of the sample's width, a negative value hangs down from 0, an icon sits iconOffset above the
 * bar's upper edge (the zero line for a negative bar), a faded series is drawn at half opacity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChartLayoutRulesTest {

    private static void finishInflate(View view) throws Exception {
        Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(view);
    }

    /** A chart child that records each data it is handed. */
    private static final class DataChild extends View implements ResultCallback7 {
        final List<TimeSeriesStore> received = new ArrayList<>();

        DataChild() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onResult(TimeSeriesStore store) {
            received.add(store);
        }
    }

    private static TimeSeriesStore store() {
        TimeSeriesStore store = new TimeSeriesStore();
        for (long id = 1; id <= 3; id++) {
            store.addEntry(new ChartDataPoint(id, id, "grid"));
        }
        store.latestTime = 3L;
        return store;
    }

    @Test
    public void layoutNeedsAViewportAndReportsDataAndSelectionChangesOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChartLayout empty = new ChartLayout(app, null);
        try {
            finishInflate(empty);
            fail("a chart layout without a ChartViewportLayout must not inflate");
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }

        ChartLayout layout = new ChartLayout(app, null);
        layout.addView(new ChartViewportLayout(app, null));
        DataChild child = new DataChild();
        layout.addView(child);
        finishInflate(layout);
        List<Long> selected = new ArrayList<>();
        layout.addSelectionListener((data, pos, point) -> selected.add(pos));

        TimeSeriesStore data = store();
        layout.setData(data);
        assertEquals(Arrays.asList(data), child.received);
        assertEquals("new data selects its latest sample", Arrays.asList(3L), selected);
        layout.setData(store());
        assertEquals("equal data is not handed on again", 1, child.received.size());
        assertEquals(1, selected.size());

        layout.setSelection(3L);
        assertEquals("the selected sample again reports nothing", 1, selected.size());
        layout.setSelection(2L);
        assertEquals(Arrays.asList(3L, 2L), selected);
        layout.clearSelection();
        layout.clearSelection();
        assertEquals("clearing reports no selection once", Arrays.asList(3L, 2L, null), selected);
    }

    /** Records drawn lines (x0, y0, x1, y1) and drawn paths with their paints. */
    private static final class Recorder extends Canvas {
        final List<float[]> lines = new ArrayList<>();
        final List<RectF> paths = new ArrayList<>();
        final List<Paint> paints = new ArrayList<>();

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines.add(new float[] {startX, startY, stopX, stopY});
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            paths.add(bounds);
            paints.add(paint);
        }
    }

    /** Samples 0..9 over 1000 x 200 px: sample i at x = 100 i + 50, one slot 100 px; y = 100 - 10 value. */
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

    /** A grid as inflated without attributes, then given the orientation and minimum spacing an attribute would set. */
    private static Recorder gridLines(ChartGrid.Orientation orientation, Float minSpacing, int width, int height) throws Exception {
        ChartGrid grid = new ChartGrid(RuntimeEnvironment.getApplication(), null);
        set(grid, "orientation", orientation);
        if (minSpacing != null) {
            set(grid, "minSpacing", minSpacing);
        }
        grid.layout(0, 0, width, height);
        TimeSeriesStore store = new TimeSeriesStore();
        for (long id = 0; id < 10; id++) {
            store.addSamples(id);
        }
        grid.onResult(store);
        grid.onViewportChanged(viewport(store));
        Recorder canvas = new Recorder();
        grid.draw(canvas);
        return canvas;
    }

    private static void set(ChartGrid grid, String name, Object value) throws Exception {
        Field field = ChartGrid.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(grid, value);
    }

    private static void assertLines(String what, List<float[]> lines, int coordinate, float... expected) {
        assertEquals(what + " count", expected.length, lines.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(what + " " + i, expected[i], lines.get(i)[coordinate], 0.01f);
        }
    }

    @Test
    public void gridSpacesLinesByANiceTenthOfTheSpanAtLeastTheMinimumWithinTheView() throws Exception {
        // -10..10: a tenth of 20 is 2; lines from -10 up to and including 10, full width, y = 100 - 10 value.
        // The view is narrower than tall: every line lies inside its height.
        Recorder vertical = gridLines(ChartGrid.Orientation.Vertical, null, 100, 200);
        assertLines("vertical", vertical.lines, 1, 200, 180, 160, 140, 120, 100, 80, 60, 40, 20, 0);
        assertEquals("full width", 100f, vertical.lines.get(0)[2], 0.01f);
        // a minimum spacing of 5 wins over the tenth (2)
        assertLines("minimum", gridLines(ChartGrid.Orientation.Vertical, 5f, 1000, 200).lines, 1, 200, 150, 100, 50, 0);

        // Horizontal: a tenth of the 10 samples is 1, one full-height line per sample across the 1000 px width
        Recorder horizontal = gridLines(ChartGrid.Orientation.Horizontal, null, 1000, 200);
        assertLines("horizontal", horizontal.lines, 0, 50, 150, 250, 350, 450, 550, 650, 750, 850, 950);
        assertEquals("full height", 200f, horizontal.lines.get(0)[3], 0.01f);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void iconBarsStandSideBySideNegativesHangDownAndIconsSitAboveTheBar() throws Exception {
        int gas = 0xFF0000, power = 0x0000FF;
        TimeSeriesStore store = new TimeSeriesStore();
        for (long id = 0; id < 10; id++) {
            store.addSamples(id);
        }
        store.addEntry(new ChartDataPoint(3f, 2, "gas"));
        store.addEntry(new ChartDataPoint(-2f, 2, "power"));
        ChartSeriesBarsWithIcons bars = new ChartSeriesBarsWithIcons(RuntimeEnvironment.getApplication(), null);
        bars.setSeriesToDraw(Arrays.asList(
                new ChartSeriesBarsWithIcons.Config(new ChartSeriesBarsWithIcons.Config.Style.ColorStyle(Color.RED, R.drawable.ic_gas, false), "gas"),
                new ChartSeriesBarsWithIcons.Config(new ChartSeriesBarsWithIcons.Config.Style.ColorStyle(Color.BLUE, R.drawable.ic_energy, true), "power")));
        bars.onResult(store);
        bars.onViewportChanged(viewport(store));

        Recorder canvas = new Recorder();
        bars.draw(canvas);
        assertEquals(2, canvas.paths.size());
        // 0.66 of the 100 px slot shared by two series: 33 px each, the pair centred on x 250
        RectF gasBar = canvas.paths.get(0);
        assertEquals(gas, canvas.paints.get(0).getColor() & 0xFFFFFF);
        assertEquals(217f, gasBar.left, 0.01f);
        assertEquals(250f, gasBar.right, 0.01f);
        assertEquals("up from 0 to 3", 70f, gasBar.top, 0.01f);
        assertEquals(100f, gasBar.bottom, 0.01f);
        RectF powerBar = canvas.paths.get(1);
        assertEquals(power, canvas.paints.get(1).getColor() & 0xFFFFFF);
        assertEquals(250f, powerBar.left, 0.01f);
        assertEquals(283f, powerBar.right, 0.01f);
        assertEquals("down from 0 to -2", 100f, powerBar.top, 0.01f);
        assertEquals(120f, powerBar.bottom, 0.01f);
        assertEquals("unfaded", 255, canvas.paints.get(0).getAlpha());
        assertEquals("faded", 128, canvas.paints.get(1).getAlpha());

        // icons of 1 px, 1 px above the bar's upper edge, centred on the bar
        Field field = ChartSeriesBarsWithIcons.class.getDeclaredField("seriesRenderData");
        field.setAccessible(true);
        List<ChartSeriesBarsWithIcons.SeriesRenderingData> series = (List<ChartSeriesBarsWithIcons.SeriesRenderingData>) field.get(bars);
        Drawable gasIcon = series.get(0).getIcons().get(0);
        assertEquals(233, gasIcon.getBounds().left);
        assertEquals(68, gasIcon.getBounds().top);
        assertEquals(69, gasIcon.getBounds().bottom);
        // the negative bar's upper edge is the zero line
        assertEquals(98, series.get(1).getIcons().get(0).getBounds().top);

        // selecting a sample keeps the bars as they are
        bars.onPointSelected(store, 2L, new PointF());
        Recorder again = new Recorder();
        bars.draw(again);
        assertEquals(70f, again.paths.get(0).top, 0.01f);
    }
}
