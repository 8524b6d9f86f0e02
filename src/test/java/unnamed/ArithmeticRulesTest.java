package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;
import com.zenbetor.vicare.view.TemperatureView;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Arithmetic where a value changes units on its way between the device and the screen.
 * The target temperature of the heating circuit, room and hot-water details (the picker TemperatureView over a
 * FloatPicker) under the Imperial unit system: the device takes a Celsius target in its own
 * stepping and the picker shows degrees Fahrenheit, an absolute temperature (1.8 × °C + 32). The picker offers only
 * the Fahrenheit values a Celsius target in that stepping is shown as (TemperatureMatcher), one for each Celsius step
 * of the range, so every value it offers is sent as the Celsius target the app shows as that same value, and the
 * picker comes back to it when the device answers with that target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ArithmeticRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    @After
    public void metricAgain() {
        ServiceHolder.provider = () -> MeasurementSystem.Metric;
    }

    /**
     * Every value the picker offers for the Celsius range, as "picked -> shown": the value picked and settled, and
     * the value the picker shows once the view is given the Celsius target the pick sent.
     */
    private List<String> roundTrips(float minCelsius, float maxCelsius, float stepping) {
        List<Float> sent = new ArrayList<>();
        TemperatureView view = new TemperatureView(context);
        view.setTemperatureRange(minCelsius, maxCelsius, stepping, new TemperatureView.TemperatureChangeListener() {
            @Override public void onTemperatureChanged(float temperature) { sent.add(temperature); }
            @Override public void onIncrease() { }
            @Override public void onDecrease() { }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        FloatPicker picker = view.findViewById(R.id.temperaturePicker);

        List<String> trips = new ArrayList<>();
        for (int index = 0; ; index++) {
            // The picker stands on another value when the answer comes, so it shows the answer only if it offers it.
            int elsewhere = index == 0 ? 1 : 0;
            picker.setCurrentIndex(elsewhere, false);
            picker.setCurrentIndex(index, true);
            float picked = picker.getCurrentValue();
            float target = sent.get(sent.size() - 1);
            picker.setCurrentIndex(elsewhere, false);
            view.setValueInstantly(target);
            trips.add(picked + " -> " + picker.getCurrentValue());
            picker.setCurrentIndex(index, false);
            if (!picker.canDecrease()) {
                return trips;
            }
        }
    }

    @Test
    public void anOfferedFahrenheitTargetIsSentAsTheCelsiusTargetShownAsThatValue() {
        ServiceHolder.provider = () -> MeasurementSystem.Imperial;
        // Heating circuit and room: 10..30 °C in half degrees; hot water: 10..60 °C in whole degrees.
        for (float[] range : new float[][] {{10f, 30f, 0.5f}, {10f, 60f, 1f}}) {
            List<String> trips = roundTrips(range[0], range[1], range[2]);
            List<String> unchanged = new ArrayList<>();
            for (String trip : trips) {
                String picked = trip.substring(0, trip.indexOf(' '));
                unchanged.add(picked + " -> " + picked);
            }
            assertEquals(unchanged, trips);
            assertEquals(Math.round((range[1] - range[0]) / range[2]) + 1, trips.size());
        }
    }
}
