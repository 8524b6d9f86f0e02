package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.DetailTemperatureHelper;
import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.screen.picker.DurationPickerViewModel;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel.AirFlowVolumeState;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Ventilation details and its quick modes: the ventilation level slider of VentilationDetailsPresenter2
 * goes through DetailTemperatureHelper (values are debounced, a repeat is not sent again, the pending value is
 * sent on stop, clearing the constraints stops the updates); the detail temperature editor (TemperatureEditor)
 * pulls a value back to the nearer bound of its range, the minimum on a tie (DetailTemperatureHelper.ClosestBound);
 * the duration picker that VentilationDevicePresenter opens for a quick mode snaps the default to the stepping
 * within its hour (at most 24 h), checks it against inclusive bounds, and delivers the chosen minutes with the
 * pressed action; AirFlowResourceMapper gives icon and text only for an increased or decreased air flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VentilationDetailRulesTest {
    private final List<Float> sent = Collections.synchronizedList(new ArrayList<>());
    private final List<Float> accepted = new ArrayList<>();

    private DetailTemperatureHelper levelHelper(int debounceMillis) {
        return new DetailTemperatureHelper(new DetailTemperatureHelper.ListenerAdapter() {
            @Override
            public void onTargetTemperature(float temperatureTarget) {
                sent.add(temperatureTarget);
            }

            @Override
            public void onValueAccepted(Float efficiency) {
                accepted.add(efficiency);
            }

            @Override
            public void showEfficiencyValue(Float efficiency) {
                throw new AssertionError("no efficiency value without efficiency constraints");
            }

            @Override
            public void onConstraintsChanged(FloatConstraints constraints) {
            }
        }, debounceMillis);
    }

    @Test
    public void levelValuesAreDebouncedSentOnceAndThePendingOneIsSentOnStop() {
        // The debounce runs on the computation scheduler: a test scheduler stands in for the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            DetailTemperatureHelper helper = levelHelper(100);
            helper.subscribeForTemperatureChanges();
            helper.handleTargetValue(2f);
            helper.handleTargetValue(3f);
            assertEquals(Arrays.asList(2f, 3f), accepted);
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            assertEquals("only the last value of a quick series is sent", Collections.singletonList(3f), sent);

            helper.handleTargetValue(3f);
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            assertEquals("the same value is not sent twice", Collections.singletonList(3f), sent);

            // consumeGatewayModel clears the constraints: later values are no longer sent by the debounce,
            helper.clearConstraints();
            helper.handleTargetValue(4f);
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            assertEquals(Collections.singletonList(3f), sent);
            // but onStop still applies the latest value at once.
            helper.applyLatestValue();
            assertEquals(Arrays.asList(3f, 4f), sent);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void aValueIsPulledToTheNearerBoundAndToTheMinimumOnATie() {
        FloatConstraints range = new FloatConstraints(20f, 60f, 1f);
        assertEquals(60f, DetailTemperatureHelper.ClosestBound.INSTANCE.closestBound(range, 45f), 0f);
        assertEquals(20f, DetailTemperatureHelper.ClosestBound.INSTANCE.closestBound(range, 40f), 0f);
    }

    @SuppressWarnings("unchecked")
    private static DurationPickerViewModel picker(int defaultMinutes, IntConstraints range, List<String> back,
                                                  DurationPicker.DurationPickerHelpBottomSheetDescription help) {
        return new DurationPickerViewModel(() -> back.add("back"), new DurationPicker.DurationPickerRequestData(defaultMinutes, range,
                R.string.common_save, R.string.common_save, R.string.common_save, null, true, false,
                ShortcutType.VentilationIntensive.name(), (Class<Object>) (Class<?>) ShortcutType.class, help));
    }

    private static DurationPicker.ViewState initial(int defaultMinutes, IntConstraints range) {
        return picker(defaultMinutes, range, new ArrayList<>(), null).getViewState();
    }

    @Test
    public void theDefaultDurationIsSnappedToTheSteppingAndCheckedAgainstInclusiveBounds() {
        // 95 = 1 h 35 min; of 0, 15, 30 and 45 the nearest is 30.
        DurationPicker.ViewState snapped = initial(95, new IntConstraints(30, 1440, 15));
        assertEquals(90, snapped.selectedDurationMinutes);
        assertTrue(snapped.isChoiceValid);
        // A tie keeps the earlier minute: 35 lies between 30 and 40.
        assertEquals(30, initial(35, new IntConstraints(30, 1440, 10)).selectedDurationMinutes);
        // A stepping below 1 counts as 1, so every minute is allowed.
        assertEquals(95, initial(95, new IntConstraints(30, 1440, 0)).selectedDurationMinutes);
        // At 24 h only 0 minutes remain; the maximum itself is valid.
        DurationPicker.ViewState capped = initial(1470, new IntConstraints(30, 1440, 15));
        assertEquals(1440, capped.selectedDurationMinutes);
        assertTrue(capped.isChoiceValid);
        assertTrue(initial(30, new IntConstraints(30, 1440, 15)).isChoiceValid);
        // 20 snaps to 15, below the minimum.
        DurationPicker.ViewState belowMin = initial(20, new IntConstraints(30, 1440, 15));
        assertEquals(15, belowMin.selectedDurationMinutes);
        assertFalse(belowMin.isChoiceValid);
    }

    @Test
    public void aChangedValueIsRevalidatedAndEachButtonDeliversTheMinutesWithItsAction() {
        List<String> back = new ArrayList<>();
        DurationPicker.DurationPickerHelpBottomSheetDescription help =
                new DurationPicker.DurationPickerHelpBottomSheetDescription("title", "text", 0, "label");
        DurationPickerViewModel viewModel = picker(60, new IntConstraints(30, 120, 15), back, help);
        Class<?> clazz = ShortcutType.class;

        viewModel.onValueChanged(121);
        assertEquals(121, viewModel.getViewState().selectedDurationMinutes);
        assertFalse(viewModel.getViewState().isChoiceValid);
        viewModel.onValueChanged(50);
        assertEquals("the changed value is kept as given", 50, viewModel.getViewState().selectedDurationMinutes);
        assertTrue(viewModel.getViewState().isChoiceValid);

        viewModel.onPrimaryAction();
        assertEquals(new DurationPicker.Effect.DeliverResult(new DurationPicker.DurationPickerResultData(50, DurationPicker.Action.Primary,
                "VentilationIntensive", castClass(clazz))), viewModel.getViewState().effect);
        viewModel.onEffectHandled();
        assertEquals("a delivered result closes the picker", Collections.singletonList("back"), back);
        assertNull(viewModel.getViewState().effect);

        viewModel.onSecondaryAction();
        assertEquals(DurationPicker.Action.Secondary,
                ((DurationPicker.Effect.DeliverResult) viewModel.getViewState().effect).getResultData().getAction());

        viewModel.onHelpButtonClicked();
        assertEquals(new DurationPicker.Effect.ShowHelp(help), viewModel.getViewState().effect);
        viewModel.onEffectHandled();
        assertEquals("a shown help does not close the picker", 1, back.size());
        assertNull(viewModel.getViewState().effect);

        // Help without a description is an error and changes nothing.
        DurationPickerViewModel noHelp = picker(60, new IntConstraints(30, 120, 15), back, null);
        assertThrows(IllegalStateException.class, noHelp::onHelpButtonClicked);
        assertNull(noHelp.getViewState().effect);
    }

    @SuppressWarnings("unchecked")
    private static Class<Object> castClass(Class<?> clazz) {
        return (Class<Object>) clazz;
    }

    @Test
    public void onlyAnIncreasedOrDecreasedAirFlowHasIconAndText() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        AirFlowResourceMapper mapper = new AirFlowResourceMapper(resources);

        assertEquals(Integer.valueOf(R.drawable.ic_ventilation_increase), AirFlowResourceMapper.toIconResource(AirFlowVolumeState.INCREASED));
        assertEquals(resources.getString(R.string.screen_ventilationControl_airFlowIncreased), mapper.getAirFlowDescription(AirFlowVolumeState.INCREASED));
        assertEquals(Integer.valueOf(R.drawable.ic_ventilation_decrease), AirFlowResourceMapper.toIconResource(AirFlowVolumeState.DECREASED));
        assertEquals(resources.getString(R.string.screen_ventilationControl_airFlowDecreased), mapper.getAirFlowDescription(AirFlowVolumeState.DECREASED));
        assertNull(AirFlowResourceMapper.toIconResource(AirFlowVolumeState.NOTHING));
        assertNull(mapper.getAirFlowDescription(AirFlowVolumeState.NOTHING));
        assertNull(AirFlowResourceMapper.toIconResource(null));
        assertNull(mapper.getAirFlowDescription(null));
    }
}
