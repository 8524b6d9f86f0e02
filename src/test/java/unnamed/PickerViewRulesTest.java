package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;
import com.zenbetor.vicare.view.FloatValuePicker;
import com.zenbetor.vicare.view.HorizontalDatePicker;
import com.zenbetor.vicare.view.StringPicker;
import com.zenbetor.vicare.view.ValuePicker;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The target-temperature picker of the heating-circuit and hot-water details (FloatValuePicker in
 * heating_circuit / fragment_details_dhw, values from FloatPicker.StepGenerator as FloatPickerFactory builds them)
 * shows the value or dashes, offers an arrow only where a step is possible, steps one value per arrow and tells
 * its listener the new value; its wheel (ValuePicker) moves one value per item dragged and stops at the first and
 * last value. The analysis and report date sheets' HorizontalDatePicker (date_picker_bottom_sheet)
 * offers the years, months and days between its bounds (at most five years, the last five without a lower
 * bound), clamps the date to the lower bound,
 * builds the user's date clamped to the month's length and the bounds, shows the wheels of its mode and orders
 * them by the locale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PickerViewRulesTest {
    private static final int ACTION_INCREASE_VALUE = 16;
    private static final int ACTION_DECREASE_VALUE = 32;

    /** The value view a picker adapter's factory hands out (as FloatPickerFactory's views bind the value). */
    static final class ValueText extends TextView implements ValuePicker.ValueView<Float> {
        ValueText(Context context) {
            super(context);
        }

        @Override
        public void bind(Float value) {
            setText(String.valueOf(value));
        }
    }

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);
    }

    /** Lays the picker out as its container in the screen would (full width, its own height). */
    private static void layOut(View picker) {
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, 1080, picker.getMeasuredHeight());
    }

    /** Lets a started step animation run out, then lets the wheel take it as a frame would. */
    private static void runStep(ValuePicker<?> picker) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        picker.computeScroll();
    }

    private static Date day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    @Test
    public void temperaturePickerShowsTheValueOrDashesGatesTheArrowsAndStepsOneValue() {
        HeatingCircuitBinding screen = HeatingCircuitBinding.inflate(LayoutInflater.from(themed()));
        FloatValuePicker picker = screen.temperaturePicker;
        FloatPicker wheel = picker.getBinding().floatPicker;
        // 3..5 °C in 0.5 steps, from the maximum down, as FloatPickerFactory builds them.
        ArrayList<Float> values = FloatPicker.StepGenerator.generateSteps(3f, 5f, 0.5f, null);
        assertEquals(Arrays.asList(5f, 4.5f, 4f, 3.5f, 3f), values);
        // Rounding to the step keeps the minimum reachable despite the drift of repeated subtraction.
        ArrayList<Float> tenths = FloatPicker.StepGenerator.generateSteps(10f, 11f, 0.1f, null);
        assertEquals(11, tenths.size());
        assertEquals(10f, tenths.get(10), 0f);

        List<String> heard = new ArrayList<>();
        FloatValuePicker.ValuePickerListener listener = new FloatValuePicker.ValuePickerListener() {
            @Override public void onIncreaseRequested() { heard.add("increase"); }
            @Override public void onDecreaseRequested() { heard.add("decrease"); }
            @Override public void onValueChanged(float value) { heard.add("value " + value); }
            @Override public void onValueSelected(float value) { heard.add("selected " + value); }
        };
        picker.setAdapter(new FloatValuePicker.PickerAdapter() {
            @Override public ValuePicker.ValueViewFactory<Float> createValueViewFactory() {
                return (inflater, value) -> new ValueText(inflater.getContext());
            }
            @Override public KeyMapper<Float> createContentDescriptionProvider() { return value -> value + " degrees"; }
            @Override public ArrayList<Float> createValues() { return values; }
            @Override public FloatValuePicker.ValuePickerListener getArrowsListener() { return listener; }
        });
        layOut(picker);

        // No value: dashes instead of the wheel and no arrow.
        picker.showValue(null);
        assertEquals(View.GONE, wheel.getVisibility());
        assertEquals(View.VISIBLE, picker.getBinding().dashesView.getVisibility());
        assertEquals("\u2010\u2010", picker.getBinding().dashesView.getText().toString());
        assertEquals(View.INVISIBLE, picker.getBinding().increaseImage.getVisibility());
        assertEquals(View.INVISIBLE, picker.getBinding().decreaseImage.getVisibility());

        // A value: the wheel selects it, the view is described by the adapter, and both arrows show in the middle.
        picker.showValue(4f);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        assertEquals(View.GONE, picker.getBinding().dashesView.getVisibility());
        assertEquals(4f, picker.getPickerValue(), 0f);
        assertEquals("4.0 degrees", picker.getContentDescription().toString());
        assertEquals(View.VISIBLE, picker.getBinding().increaseImage.getVisibility());
        assertEquals(View.VISIBLE, picker.getBinding().decreaseImage.getVisibility());

        // At the first value only the increase arrow (next index) shows, at the last value only the decrease arrow.
        picker.showValue(5f);
        assertEquals(View.VISIBLE, picker.getBinding().increaseImage.getVisibility());
        assertEquals(View.INVISIBLE, picker.getBinding().decreaseImage.getVisibility());
        picker.showValue(3f);
        assertEquals(View.INVISIBLE, picker.getBinding().increaseImage.getVisibility());
        assertEquals(View.VISIBLE, picker.getBinding().decreaseImage.getVisibility());

        // At the last value the request is still told, but the wheel does not move.
        picker.increase();
        runStep(wheel);
        assertEquals(Arrays.asList("increase"), heard);
        assertEquals(3f, picker.getPickerValue(), 0f);

        // One arrow step moves one value and the listener hears the new value.
        heard.clear();
        picker.decrease();
        runStep(wheel);
        assertEquals(3.5f, picker.getPickerValue(), 0f);
        assertEquals("decrease", heard.get(0));
        assertEquals("value 3.5", heard.get(heard.size() - 1));
        assertEquals(View.VISIBLE, picker.getBinding().increaseImage.getVisibility());

        // A disabled picker offers no arrow; with an arrows listener the own arrows stay hidden and it hears the state.
        picker.setEnabled(false);
        assertEquals(View.INVISIBLE, picker.getBinding().increaseImage.getVisibility());
        assertEquals(View.INVISIBLE, picker.getBinding().decreaseImage.getVisibility());
        picker.setEnabled(true);
        List<String> arrows = new ArrayList<>();
        picker.setOnArrowsVisibilityChangedListener((canDecrease, canIncrease) -> arrows.add(canDecrease + "/" + canIncrease));
        picker.showValue(5f);
        assertEquals("false/true", arrows.get(arrows.size() - 1));
        assertEquals(View.INVISIBLE, picker.getBinding().increaseImage.getVisibility());
    }

    @Test
    public void theWheelMovesOneValuePerItemAndStopsAtBothEnds() {
        HeatingCircuitBinding screen = HeatingCircuitBinding.inflate(LayoutInflater.from(themed()));
        FloatPicker wheel = screen.temperaturePicker.getBinding().floatPicker;
        wheel.setValueViewFactory((ValuePicker.ValueViewFactory<Float>) (inflater, value) -> new ValueText(inflater.getContext()));
        wheel.setValues(FloatPicker.StepGenerator.generateSteps(3f, 5f, 0.5f, null));
        List<String> changes = new ArrayList<>();
        wheel.setOnValueChangedListener((p, value, settled) -> changes.add(String.valueOf(value)));

        // Before layout there is no item height: a drag is ignored.
        wheel.scrollBy(0, -500);
        assertEquals(0, wheel.getCurrentIndex());

        layOut(screen.temperaturePicker);
        int item = (int) (wheel.getHeight() * wheel.getSelectorMiddleItemRatio());
        assertTrue(item > 0);

        // Dragging the content up by two items moves two values on and tells the listener.
        wheel.scrollBy(0, -2 * item);
        assertEquals(2, wheel.getCurrentIndex());
        assertEquals("4.0", changes.get(changes.size() - 1));
        // Less than half an item is not a step.
        wheel.scrollBy(0, item / 3);
        assertEquals(2, wheel.getCurrentIndex());
        // Without wrapping, a long drag stops at the last value and the other way at the first.
        wheel.scrollBy(0, -10 * item);
        assertEquals(4, wheel.getCurrentIndex());
        assertEquals(3f, wheel.getCurrentValue(), 0f);
        wheel.scrollBy(0, 10 * item);
        assertEquals(0, wheel.getCurrentIndex());
        assertEquals(5f, wheel.getCurrentValue(), 0f);

        // The accessibility actions step one value, but not past an end.
        wheel.performAccessibilityAction(ACTION_DECREASE_VALUE, null);
        runStep(wheel);
        assertEquals(0, wheel.getCurrentIndex());
        wheel.performAccessibilityAction(ACTION_INCREASE_VALUE, null);
        runStep(wheel);
        assertEquals(1, wheel.getCurrentIndex());
    }

    @Test
    public void theDatePickerOffersTheDaysMonthsAndYearsBetweenItsBoundsAndClampsTheUsersDate() {
        HorizontalDatePicker picker = DatePickerBottomSheetBinding.inflate(LayoutInflater.from(themed())).datePicker;
        StringPicker days = picker.findViewWithTag("TagStringDayPicker");
        StringPicker months = picker.findViewWithTag("TagStringMonthPicker");
        StringPicker years = picker.findViewWithTag("TagStringYearPicker");
        List<Date> told = new ArrayList<>();
        picker.setOnDateChangedListener(told::add);

        picker.setUpperBoundaryDate(day(2025, Calendar.JUNE, 20));
        picker.setLowerBoundaryDate(day(2018, Calendar.JANUARY, 1));
        // At most five years, the latest ones.
        assertEquals(Arrays.asList("2021", "2022", "2023", "2024", "2025"), years.getValues());

        picker.setLowerBoundaryDate(day(2023, Calendar.MARCH, 10));
        assertEquals(Arrays.asList("2023", "2024", "2025"), years.getValues());
        // In the upper bound's month the days end on its day, and its year ends with its month.
        picker.setDate(day(2025, Calendar.JUNE, 15));
        assertEquals(20, days.getValues().size());
        assertEquals("20", days.getValues().get(19));
        assertEquals(6, months.getValues().size());
        assertEquals("15", days.getCurrentValue());
        assertEquals("2025", years.getCurrentValue());
        // In the lower bound's month the days start on its day, and its year starts with its month.
        picker.setDate(day(2023, Calendar.MARCH, 15));
        assertEquals("10", days.getValues().get(0));
        assertEquals("31", days.getValues().get(days.getValues().size() - 1));
        assertEquals(10, months.getValues().size());
        assertEquals(0, months.getCurrentValueIndex());
        // A month in between offers all its days.
        picker.setDate(day(2024, Calendar.FEBRUARY, 1));
        assertEquals(29, days.getValues().size());
        assertEquals(12, months.getValues().size());

        // A date before the lower bound becomes the lower bound.
        picker.setDate(day(2022, Calendar.DECEMBER, 1));
        assertEquals(day(2023, Calendar.MARCH, 10), picker.getDate());

        // The user's month change keeps the day where the month has it, else the month's last day.
        picker.setDate(day(2024, Calendar.JANUARY, 31));
        months.setCurrentValue(months.getValues().get(Calendar.FEBRUARY));
        picker.onValueChanged(months, months.getCurrentValue(), true);
        assertEquals(day(2024, Calendar.FEBRUARY, 29), picker.getDate());
        assertEquals(day(2024, Calendar.FEBRUARY, 29), told.get(told.size() - 1));
        // Into the upper bound's month the day is clamped to the bound's day.
        picker.setDate(day(2025, Calendar.MAY, 31));
        months.setCurrentValue(months.getValues().get(Calendar.JUNE));
        picker.onValueChanged(months, months.getCurrentValue(), true);
        assertEquals(day(2025, Calendar.JUNE, 20), picker.getDate());
        // Into the lower bound's month a day before the bound's day becomes the bound.
        picker.setDate(day(2023, Calendar.MAY, 5));
        months.setCurrentValue(months.getValues().get(0));
        picker.onValueChanged(months, months.getCurrentValue(), true);
        assertEquals(day(2023, Calendar.MARCH, 10), picker.getDate());
        // Changes the picker makes itself are not the user's: no new date, nobody told.
        int toldBefore = told.size();
        picker.setDate(day(2024, Calendar.JULY, 1));
        picker.onValueChanged(days, "5", false);
        assertEquals(day(2024, Calendar.JULY, 1), picker.getDate());
        assertEquals(toldBefore, told.size());
    }

    @Test
    public void withoutALowerBoundTheDatePickerOffersTheLastFiveYears() {
        HorizontalDatePicker picker = DatePickerBottomSheetBinding.inflate(LayoutInflater.from(themed())).datePicker;
        StringPicker years = picker.findViewWithTag("TagStringYearPicker");

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> expected = new ArrayList<>();
        for (int year = thisYear - 4; year <= thisYear; year++) {
            expected.add(String.valueOf(year));
        }
        assertEquals(expected, years.getValues());
    }

    @Test
    public void theDatePickerShowsItsWheelsByModeInTheLocalesOrder() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("ru", "RU"));
            HorizontalDatePicker picker = DatePickerBottomSheetBinding.inflate(LayoutInflater.from(themed())).datePicker;
            StringPicker days = picker.findViewWithTag("TagStringDayPicker");
            StringPicker months = picker.findViewWithTag("TagStringMonthPicker");
            picker.setUpperBoundaryDate(day(2025, Calendar.DECEMBER, 31));
            picker.setLowerBoundaryDate(day(2025, Calendar.JANUARY, 1));
            picker.setDate(day(2025, Calendar.MARCH, 5));

            // A mode change keeps the month wheel on the date's month; without a day the day wheel is gone.
            picker.setMode(HorizontalDatePicker.Mode.MonthYear);
            assertEquals(Calendar.MARCH, months.getCurrentValueIndex());
            assertEquals(View.GONE, days.getVisibility());
            assertEquals(View.VISIBLE, months.getVisibility());
            picker.setMode(HorizontalDatePicker.Mode.Year);
            assertEquals(View.GONE, months.getVisibility());
            // Russian dates run day, month, year.
            assertEquals(Arrays.asList("TagStringDayPicker", "TagStringMonthPicker", "TagStringYearPicker"),
                    Arrays.asList(picker.getChildAt(0).getTag(), picker.getChildAt(1).getTag(), picker.getChildAt(2).getTag()));

            // US dates run month, day, year.
            Locale.setDefault(Locale.US);
            HorizontalDatePicker us = DatePickerBottomSheetBinding.inflate(LayoutInflater.from(themed())).datePicker;
            assertEquals(Arrays.asList("TagStringMonthPicker", "TagStringDayPicker", "TagStringYearPicker"),
                    Arrays.asList(us.getChildAt(0).getTag(), us.getChildAt(1).getTag(), us.getChildAt(2).getTag()));
        } finally {
            Locale.setDefault(before);
        }
    }
}
