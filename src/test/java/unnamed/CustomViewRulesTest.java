package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.LevelStyle;
import com.zenbetor.vicare.view.ComponentFilterTag;
import com.zenbetor.vicare.view.ComponentLabelMultilineIcon;
import com.zenbetor.vicare.view.DashboardIndicator;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.gauge.GaugeView;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel.Variant;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The app's own views that decide what is shown, built with the app's theme.
 * Room details (RoomDetailsFragment's gauge): GaugeView turns a value into an angle on its 270 degree arc
 * (gaugeStartAngle..gaugeEndAngle), clamps values to the range, grows the target track from the right end and the
 * level from the left, keeps a zero sweep as the smallest one, ticks every degree Celsius / two Fahrenheit, colours
 * ticks up to the hot-water target level in the level's colour and draws nothing without a target; it draws
 * the current temperature (as RoomDetailsFragment.showSensorLevel sets it) as the inner arc from the start and a solid
 * line with a fading tail at the value's angle, clamped to the range, and a missing temperature clears both.
 * Dashboard header's weather indicator: DashboardIndicator swaps icon and text for the progress bar while
 * loading, hides a null text and keeps loading, text and visibility across a saved state.
 * Ventilation and air-conditioning device settings rows: MenuItemView's switch and label states
 * (setToggle) and hidden empty caption, notification and end drawable.
 * Analysis device and report tags: ComponentFilterTag's value and checked state in the description.
 * Contractor contact rows (ContractorSettingsFragment): ComponentLabelMultilineIcon hides empty texts and a
 * missing icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CustomViewRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    /**
     * Records arcs (start, sweep, colour) and lines (colour, angle around the 400x400 gauge's centre, radius at
     * start and end) the gauge draws, each line's exact colour, and whether it fades (has a shader).
     */
    private static final class RecordingCanvas extends Canvas {
        final List<float[]> arcs = new ArrayList<>();
        final List<float[]> lines = new ArrayList<>();
        final List<Integer> lineColors = new ArrayList<>();
        final List<Boolean> fading = new ArrayList<>();

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            arcs.add(new float[] {startAngle, sweepAngle, paint.getColor()});
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            double angle = Math.toDegrees(Math.atan2(startY - 200, startX - 200));
            lines.add(new float[] {paint.getColor(), (float) ((angle + 360) % 360),
                (float) Math.hypot(startX - 200, startY - 200), (float) Math.hypot(stopX - 200, stopY - 200)});
            lineColors.add(paint.getColor());
            fading.add(paint.getShader() != null);
        }

        @Override
        public int saveLayerAlpha(RectF bounds, int alpha) {
            return 1;
        }

        @Override
        public void restore() {
        }

        List<float[]> linesOf(int color) {
            List<float[]> of = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) {
                if (lineColors.get(i) == color) of.add(lines.get(i));
            }
            return of;
        }
    }

    private static RecordingCanvas draw(GaugeView gauge) {
        RecordingCanvas canvas = new RecordingCanvas();
        gauge.draw(canvas);
        return canvas;
    }

    private static void assertArc(float start, float sweep, int color, float[] arc) {
        assertEquals("start", start, arc[0], 0.001f);
        assertEquals("sweep", sweep, arc[1], 0f);
        assertEquals("colour", color, (int) arc[2]);
    }

    @Test
    public void theRoomGaugePlacesTheTargetAndTheCurrentTemperatureOnItsArcAndTicksEachStepOfTheUnit() {
        GaugeView gauge = new GaugeView(context, null);
        gauge.layout(0, 0, 400, 400);
        int red = ContextCompat.getColor(context, R.color.red_100);
        int track = context.getTheme().obtainStyledAttributes(new int[] {R.attr.colorGaugeCircleBackground}).getColor(0, 0);
        int scale = context.getTheme().obtainStyledAttributes(new int[] {R.attr.colorGaugeScale}).getColor(0, 0);

        // 10..30 °C on the arc from 225 to 495 degrees: 13.5 degrees a degree Celsius. Without a target nothing is drawn.
        gauge.setScale(10f, 30f, TemperatureUnit.Celsius);
        gauge.setCurrentTemperature(35f, Variant.Heating);
        RecordingCanvas empty = draw(gauge);
        assertTrue(empty.arcs.isEmpty());
        assertTrue(empty.lines.isEmpty());

        // Target 21: the level grows from the start to 21 (148.5), the shadowed track from 21 to the end (121.5);
        // a current temperature above the range is clamped to the range end (the whole arc).
        gauge.setTargetRange(21f, 21f, LevelStyle.ComfortLevel.INSTANCE, Variant.Heating);
        RecordingCanvas drawn = draw(gauge);
        assertEquals(4, drawn.arcs.size());
        assertArc(225f, 270f, red, drawn.arcs.get(0));
        assertEquals(373.5f, drawn.arcs.get(1)[0], 0.001f);
        assertEquals(121.5f, drawn.arcs.get(1)[1], 0f);
        assertArc(373.5f, 121.5f, track, drawn.arcs.get(2));
        assertArc(225f, 148.5f, red, drawn.arcs.get(3));
        assertEquals(21, drawn.linesOf(scale).size());

        // A target at the range start keeps the smallest positive sweep, so the level still shows as a dot.
        gauge.setTargetRange(10f, 10f, LevelStyle.ComfortLevel.INSTANCE, Variant.Heating);
        List<float[]> arcs = draw(gauge).arcs;
        assertArc(225f, 270f, track, arcs.get(2));
        assertArc(225f, Float.MIN_VALUE, red, arcs.get(3));

        // Fahrenheit ticks every two degrees: 50..86 °F gives 19 ticks.
        gauge.setScale(50f, 86f, TemperatureUnit.Fahrenheit);
        assertEquals(19, draw(gauge).linesOf(scale).size());

        // The hot-water gauge's target level (DhwTemperatureGaugeView.setTargetLevel): ticks up to and
        // including the level take the level's colour, the rest the scale colour.
        gauge.setScale(10f, 30f, TemperatureUnit.Celsius);
        gauge.setScale(new GaugeView.Scale(1f, Color.GREEN, 20f, Color.MAGENTA, true));
        RecordingCanvas level = draw(gauge);
        assertEquals(11, level.linesOf(Color.GREEN).size());
        assertEquals(10, level.linesOf(Color.MAGENTA).size());

        // A missing bound clears the target: nothing is drawn again.
        gauge.setScale(new GaugeView.Scale(1f, scale, null, null, true));
        gauge.setTargetRange(null, 21f, LevelStyle.ComfortLevel.INSTANCE, Variant.Heating);
        assertTrue(draw(gauge).arcs.isEmpty());
    }

    @Test
    public void theRoomGaugeDrawsTheCurrentTemperatureAtItsAngleClampedToTheRangeAndClearsItWithoutOne() {
        GaugeView gauge = new GaugeView(context, null);
        gauge.layout(0, 0, 400, 400);
        int comfort = ContextCompat.getColor(context, LevelStyle.ComfortLevel.INSTANCE.getVariantColor(Variant.Heating));
        gauge.setScale(10f, 30f, TemperatureUnit.Celsius);
        gauge.setTargetRange(21f, 21f, LevelStyle.ComfortLevel.INSTANCE, Variant.Heating);

        // 15 °C on 10..30 (225..495 degrees): the inner arc from the start over 5 * 13.5 degrees, and at 292.5
        // degrees a solid line followed inward by a fading tail.
        gauge.setCurrentTemperature(15f, Variant.Heating);
        RecordingCanvas drawn = draw(gauge);
        assertEquals(225f, drawn.arcs.get(0)[0], 0.001f);
        assertEquals(67.5f, drawn.arcs.get(0)[1], 0.001f);
        List<float[]> current = drawn.linesOf(comfort);
        assertEquals(2, current.size());
        assertEquals(292.5f, current.get(0)[1], 0.01f);
        assertEquals(292.5f, current.get(1)[1], 0.01f);
        assertEquals(current.get(0)[3], current.get(1)[2], 0.01f);
        assertTrue(current.get(1)[3] < current.get(1)[2]);
        int solid = drawn.lines.indexOf(current.get(0));
        assertFalse(drawn.fading.get(solid));
        assertTrue(drawn.fading.get(solid + 1));

        // Below the range: clamped to the start, the arc kept as the smallest sweep.
        gauge.setCurrentTemperature(5f, Variant.Heating);
        drawn = draw(gauge);
        assertEquals(225f, drawn.arcs.get(0)[0], 0f);
        assertEquals(Float.MIN_VALUE, drawn.arcs.get(0)[1], 0f);
        assertEquals(225f, drawn.linesOf(comfort).get(0)[1], 0.01f);

        // No temperature: neither arc nor line, the target (shadow, track, level) stays.
        gauge.setCurrentTemperature(null, Variant.Heating);
        drawn = draw(gauge);
        assertEquals(3, drawn.arcs.size());
        assertEquals(373.5f, drawn.arcs.get(1)[0], 0.001f);
        assertTrue(drawn.linesOf(comfort).isEmpty());
    }

    @Test
    public void theDashboardIndicatorShowsProgressInsteadOfIconAndTextWhileLoadingAndKeepsItsState() {
        DashboardIndicator indicator = new DashboardIndicator(context);
        View icon = indicator.findViewById(R.id.icon);
        View progress = indicator.findViewById(R.id.progressBar);
        View text = indicator.findViewById(R.id.text);

        indicator.setValue("12 °C");
        indicator.setLoading(true);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        assertFalse(indicator.isEnabled());
        indicator.setLoading(false);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(indicator.isEnabled());
        // A null text hides the line, an empty one still shows it.
        indicator.setValue(null);
        assertEquals(View.GONE, text.getVisibility());
        indicator.setValue("");
        assertEquals(View.VISIBLE, text.getVisibility());

        // Saved while loading and hidden: restored as loading (text hidden) and hidden, with its text.
        indicator.setValue("12 °C");
        indicator.setLoading(true);
        indicator.setVisibility(View.GONE);
        Parcel parcel = Parcel.obtain();
        indicator.onSaveInstanceState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DashboardIndicator restored = new DashboardIndicator(context);
        restored.onRestoreInstanceState(DashboardIndicator.SavedState.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        assertEquals("12 °C", restored.getValue());
        assertTrue(restored.getLoading());
        assertEquals(View.GONE, restored.findViewById(R.id.text).getVisibility());
        assertEquals(View.VISIBLE, restored.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, restored.getVisibility());
    }

    @Test
    public void aSettingsRowShowsEitherItsSwitchOrItsLabelAndHidesWhatIsEmpty() {
        MenuItemView row = new MenuItemView(context);
        TrvItemBinding binding = row.getBinding();
        row.setTitle("Dimmed display");
        row.setCaption((CharSequence) "");
        assertEquals(View.GONE, binding.caption.getVisibility());

        // An executable setting: the switch shows its state (in the description too), the label is hidden.
        row.setToggle(new MenuItemView.MenuItemToggleData(true, false));
        assertEquals(View.VISIBLE, binding.switchEnd.getVisibility());
        assertTrue(binding.switchEnd.isChecked());
        assertFalse(binding.switchEnd.isEnabled());
        assertEquals(View.GONE, binding.label.getVisibility());
        assertEquals("Dimmed display  " + context.getString(R.string.common_enabled), binding.getRoot().getContentDescription().toString());

        // A setting that cannot be changed: the label shows the value, the switch is hidden and the row disabled.
        row.setToggle(new MenuItemView.MenuItemLabelData("Off"));
        assertEquals(View.GONE, binding.switchEnd.getVisibility());
        assertEquals(View.VISIBLE, binding.label.getVisibility());
        assertEquals("Off", binding.label.getText().toString());
        assertFalse(row.isEnabled());

        row.setCaption((CharSequence) "Filter change in 30 days");
        assertEquals(View.VISIBLE, binding.caption.getVisibility());
        row.setNotification(R.drawable.ic_info);
        assertEquals(View.VISIBLE, binding.notification.getVisibility());
        row.setNotification(0);
        assertEquals(View.GONE, binding.notification.getVisibility());
        row.setDrawableEnd(0);
        assertEquals(View.GONE, binding.imageEnd.getVisibility());
    }

    @Test
    public void aFilterTagDescribesItsTitleValueAndCheckedStateAndHidesANegativeValue() {
        ComponentFilterTag tag = new ComponentFilterTag(context);
        TextView value = tag.findViewById(R.id.filter_value);
        String active = context.getString(R.string.common_active);

        tag.setFilterTitle("Heat pump");
        tag.setFilterValue(3);
        tag.setChecked(true);
        assertEquals("Heat pump\n3\n" + active, tag.getContentDescription().toString());
        // Zero is still a value; a negative value is hidden and left out of the description.
        tag.setFilterValue(0);
        assertEquals(View.VISIBLE, value.getVisibility());
        tag.setFilterValue(-1);
        assertEquals(View.GONE, value.getVisibility());
        assertEquals("Heat pump\n" + active, tag.getContentDescription().toString());
        tag.toggle();
        assertFalse(tag.isChecked());
        assertEquals("Heat pump", tag.getContentDescription().toString());

        tag.setEnabled(false);
        assertEquals(0.3f, tag.getChildAt(0).getAlpha(), 0f);
        tag.setEnabled(true);
        assertEquals(1f, tag.getChildAt(0).getAlpha(), 0f);
    }

    @Test
    public void aContactRowHidesEmptyTextsAndAMissingIcon() {
        ComponentLabelMultilineIcon row = new ComponentLabelMultilineIcon(context);
        View first = row.findViewById(R.id.firstDescription);
        View icon = row.findViewById(R.id.icon);
        // Built without attributes: no title, descriptions or icon.
        assertEquals(View.GONE, row.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.secondDescription).getVisibility());
        assertEquals(View.GONE, icon.getVisibility());

        row.setFirstDescription("info@heating.example");
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals("info@heating.example", ((TextView) first).getText().toString());
        row.setFirstDescription("");
        assertEquals(View.GONE, first.getVisibility());
        row.setIcon(R.drawable.ic_info);
        assertEquals(View.VISIBLE, icon.getVisibility());
        row.setIcon(0);
        assertEquals(View.GONE, icon.getVisibility());
    }
}
