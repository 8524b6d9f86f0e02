package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.TextView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;
import com.zenbetor.vicare.view.IntegerView;
import com.zenbetor.vicare.view.ValuePicker;
import java.time.Duration;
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
 * The target-temperature wheel (ValuePicker as FloatPicker, in heating_circuit's FloatValuePicker for the heating
 * circuit, fragment_details_dhw for hot water and the room's GaugeTemperatureView/TemperatureView) steps one
 * value on a tap below the selected value and one back on a tap above, leaves a tap on the value and a disabled wheel
 * alone, reports values unsettled while dragged or held and settled once let go (TemperatureView forwards only settled
 * values to the room presenter), repeats steps while held until the last value, the release or a cancel (then settled), keeps its value when
 * asked for one it does not offer, describes its value (the value's text without a description) and measures itself
 * as its tallest value over the middle-item ratio for every new measure spec.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ValuePickerRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    /** The value view the wheel's factory hands out (as FloatPickerFactory's views bind the value). */
    static final class ValueText extends TextView implements ValuePicker.ValueView<Float> {
        ValueText(Context context) {
            super(context);
        }

        @Override
        public void bind(Float value) {
            setText(String.valueOf(value));
        }
    }

    /** The wheel of the heating circuit's temperature picker with 5..3 °C in 0.5 steps (as FloatPickerFactory builds them). */
    private FloatPicker wheel(List<String> heard) {
        HeatingCircuitBinding screen = HeatingCircuitBinding.inflate(LayoutInflater.from(context));
        FloatPicker wheel = screen.temperaturePicker.getBinding().floatPicker;
        wheel.setValueViewFactory((ValuePicker.ValueViewFactory<Float>) (inflater, value) -> new ValueText(inflater.getContext()));
        wheel.setValues(FloatPicker.StepGenerator.generateSteps(3f, 5f, 0.5f, null));
        wheel.setOnValueChangedListener((p, value, settled) -> heard.add(value + "/" + settled));
        // On a screen, as the details fragments show it: posted presses run only while attached.
        View picker = screen.temperaturePicker;
        ((ViewGroup) picker.getParent()).removeView(picker);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(picker);
        idle(0);
        return wheel;
    }

    private static MotionEvent event(long downTime, long time, int action, float y) {
        return MotionEvent.obtain(downTime, time, action, 10f, y, 0);
    }

    /** A touch that goes down and up at once at y: a tap. */
    private static void tap(ValuePicker<?> wheel, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = event(now, now, MotionEvent.ACTION_DOWN, y);
        if (wheel.onInterceptTouchEvent(down)) {
            wheel.onTouchEvent(down);
        }
        wheel.onTouchEvent(event(now, now, MotionEvent.ACTION_UP, y));
    }

    private static void idle(long millis) {
        idle(null, millis);
    }

    /** Lets the time pass as the screen would, in frames that let the wheel scroll, running what falls due. */
    private static void idle(ValuePicker<?> wheel, long millis) {
        for (long passed = 0; passed < millis; passed += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - passed)));
            if (wheel != null) wheel.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a started step animation run out, then lets the wheel take it as a frame would. */
    private static void runStep(ValuePicker<?> wheel) {
        idle(400);
        wheel.computeScroll();
    }

    @Test
    public void aTapBelowOrAboveStepsOneValueADragReportsUnsettledUntilReleasedAndADisabledWheelIgnoresTouch() {
        List<String> heard = new ArrayList<>();
        FloatPicker wheel = wheel(heard);
        float below = wheel.getBottomEdge() + 5f;
        float above = wheel.getTopEdge() - 5f;
        float centre = (wheel.getTopEdge() + wheel.getBottomEdge()) / 2f;

        // A tap below the selected value brings the next value in: unsettled while it moves, settled when it stands.
        tap(wheel, below);
        runStep(wheel);
        assertEquals(1, wheel.getCurrentIndex());
        assertEquals(Arrays.asList("4.5/false", "4.5/true"), heard);
        // A tap above brings the previous one back.
        heard.clear();
        tap(wheel, above);
        runStep(wheel);
        assertEquals(0, wheel.getCurrentIndex());
        assertEquals("5.0/true", heard.get(heard.size() - 1));
        // A tap on the value itself moves nothing and tells nobody.
        heard.clear();
        tap(wheel, centre);
        runStep(wheel);
        assertEquals(0, wheel.getCurrentIndex());
        assertTrue(heard.isEmpty());

        // A drag past the touch slop moves a value per item, unsettled; the slow release settles it.
        int item = (int) (wheel.getHeight() * wheel.getSelectorMiddleItemRatio());
        int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        long start = SystemClock.uptimeMillis();
        MotionEvent down = event(start, start, MotionEvent.ACTION_DOWN, centre);
        assertTrue(wheel.onInterceptTouchEvent(down));
        wheel.onTouchEvent(down);
        wheel.onTouchEvent(event(start, start + 50, MotionEvent.ACTION_MOVE, centre - slop - 5));
        wheel.onTouchEvent(event(start, start + 100, MotionEvent.ACTION_MOVE, centre - slop - 5 - 2 * item));
        wheel.onTouchEvent(event(start, start + 2000, MotionEvent.ACTION_MOVE, centre - slop - 5 - 2 * item));
        assertEquals(2, wheel.getCurrentIndex());
        assertEquals("4.0/false", heard.get(heard.size() - 1));
        wheel.onTouchEvent(event(start, start + 5000, MotionEvent.ACTION_UP, centre - slop - 5 - 2 * item));
        runStep(wheel);
        assertEquals("4.0/true", heard.get(heard.size() - 1));

        // Disabled, the wheel takes no touch and a tap moves nothing.
        wheel.setEnabled(false);
        long now = SystemClock.uptimeMillis();
        assertFalse(wheel.onInterceptTouchEvent(event(now, now, MotionEvent.ACTION_DOWN, below)));
        assertFalse(wheel.onTouchEvent(event(now, now, MotionEvent.ACTION_UP, below)));
        runStep(wheel);
        assertEquals(2, wheel.getCurrentIndex());
    }

    @Test
    public void holdingBelowOrAboveRepeatsStepsUnsettledUntilReleasedAndStopsAtTheEnds() {
        List<String> heard = new ArrayList<>();
        FloatPicker wheel = wheel(heard);
        long timeout = ViewConfiguration.getLongPressTimeout();
        float below = wheel.getBottomEdge() + 5f;
        float above = wheel.getTopEdge() - 5f;

        // Held below: a step after the long-press timeout and more every 300 ms after it, all unsettled; the
        // release settles the value reached and nothing follows.
        long start = SystemClock.uptimeMillis();
        assertTrue(wheel.onInterceptTouchEvent(event(start, start, MotionEvent.ACTION_DOWN, below)));
        idle(wheel, timeout + 2 * 300 + 150);
        assertTrue(heard.contains("4.5/false"));
        assertFalse(heard.toString(), heard.contains("4.5/true"));
        wheel.onTouchEvent(event(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, below));
        runStep(wheel);
        int reached = wheel.getCurrentIndex();
        assertTrue(reached >= 2);
        assertEquals(wheel.getCurrentValue() + "/true", heard.get(heard.size() - 1));
        idle(wheel, 2000);
        assertEquals(reached, wheel.getCurrentIndex());

        // Held long, it stops at the last value; held above, it repeats back to the first one.
        start = SystemClock.uptimeMillis();
        wheel.onInterceptTouchEvent(event(start, start, MotionEvent.ACTION_DOWN, below));
        idle(wheel, timeout + 6 * 300 + 150);
        wheel.onTouchEvent(event(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, below));
        runStep(wheel);
        assertEquals(4, wheel.getCurrentIndex());
        start = SystemClock.uptimeMillis();
        wheel.onInterceptTouchEvent(event(start, start, MotionEvent.ACTION_DOWN, above));
        idle(wheel, timeout + 8 * 300 + 150);
        wheel.onTouchEvent(event(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, above));
        runStep(wheel);
        assertEquals(0, wheel.getCurrentIndex());
        assertEquals(5f, wheel.getCurrentValue(), 0f);
    }

    @Test
    public void aHoldTheSystemCancelsStopsRepeatingAndSettles() {
        List<String> heard = new ArrayList<>();
        FloatPicker wheel = wheel(heard);
        long timeout = ViewConfiguration.getLongPressTimeout();
        float below = wheel.getBottomEdge() + 5f;

        long start = SystemClock.uptimeMillis();
        assertTrue(wheel.onInterceptTouchEvent(event(start, start, MotionEvent.ACTION_DOWN, below)));
        idle(wheel, timeout + 150);
        wheel.onTouchEvent(event(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, below));
        runStep(wheel);
        int reached = wheel.getCurrentIndex();
        assertEquals(1, reached);
        assertEquals(wheel.getCurrentValue() + "/true", heard.get(heard.size() - 1));

        idle(wheel, 6 * 300);
        assertEquals("no step after the cancel", reached, wheel.getCurrentIndex());
    }

    @Test
    public void theWheelKeepsItsValueForOneItDoesNotOfferAndDescribesItsValue() {
        List<String> heard = new ArrayList<>();
        FloatPicker wheel = wheel(heard);
        // New values describe the first value; without a description provider the value's own text.
        assertEquals("5.0", wheel.getContentDescription().toString());
        wheel.setCurrentValue(4f);
        assertEquals(2, wheel.getCurrentIndex());
        // A value between the steps is not offered: the selection stays, nobody is told.
        wheel.setCurrentValue(4.2f);
        assertEquals(2, wheel.getCurrentIndex());
        assertTrue(heard.isEmpty());
        // The provider's description, and the value's text where the provider has none.
        wheel.setContentDescriptionProvider(value -> value == 3.5f ? null : value + " °C");
        wheel.setCurrentValue(3f);
        assertEquals("3.0 °C", wheel.getContentDescription().toString());
        wheel.setCurrentValue(3.5f);
        assertEquals("3.5", wheel.getContentDescription().toString());
    }

    @Test
    public void theWheelIsItsTallestValueOverTheMiddleRatioForEachMeasureSpec() {
        FloatPicker wheel = wheel(new ArrayList<>());
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        // Exactly 500 tall: the values get 0.6 of it, and the wheel is 300 / 0.6.
        wheel.measure(width, View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        assertEquals(500, wheel.getMeasuredHeight());

        // At most 500 tall: the values take their own height (at most 0.6 of it), and the wheel that over 0.6.
        TextView value = new ValueText(context);
        value.setText("5.0");
        value.measure(width, View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        int own = value.getMeasuredHeight();
        assertTrue(own > 0 && own < 300);
        wheel.measure(width, View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertEquals(Math.round(own / 0.6f), wheel.getMeasuredHeight());

        // The room's wheel (GaugeTemperatureView) sets the ratio 0.5: the same spec is measured anew.
        wheel.setSelectorMiddleItemRatio(0.5f);
        wheel.measure(width, View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        value.measure(width, View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.AT_MOST));
        assertEquals(Math.round(value.getMeasuredHeight() / 0.5f), wheel.getMeasuredHeight());
    }

    private static ValuePicker<?> wheelOf(View view) {
        if (view instanceof ValuePicker) {
            return (ValuePicker<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ValuePicker<?> found = wheelOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theIntegerPickerShowsItsValuesAsWholeNumbers() throws Exception {
        // The level picker of the ventilation tile (VentilationBinding's IntegerView) fills its wheel with integer views.
        IntegerView levels = new IntegerView(context);
        levels.setTemperatureRange(1f, 4f, 1f, null);
        java.lang.reflect.Field field = ValuePicker.class.getDeclaredField("valueViews");
        field.setAccessible(true);
        List<String> shown = new ArrayList<>();
        for (Object valueView : (List<?>) field.get(wheelOf(levels))) {
            shown.add(((TextView) ((View) valueView).findViewById(R.id.text)).getText().toString());
        }
        // The wheel lists its values from the maximum down.
        assertEquals(Arrays.asList("4", "3", "2", "1"), shown);
    }
}
