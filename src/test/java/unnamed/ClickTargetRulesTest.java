package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupieAdapter;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryShortcutView;
import com.zenbetor.vicare.view.FloatValuePicker;
import com.zenbetor.vicare.view.TemperatureView;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Each test lays the view out at a phone's size in an activity and taps the centre of the view the code listens on
 * (ACTION_DOWN and ACTION_UP dispatched through the root), so the tap reaches that listener only if the view has a
 * size and no other clickable view covers it.
 * Target temperature of the heating circuit, room and ventilation details (TemperatureView in
 * temperature_view): each arrow takes a tap and tells its own step.
 * Heating circuit and hot-water pickers (FloatValuePicker over view_details_temperature): the
 * arrows stand beside the value, so each takes its own tap and asks the picker's listener for its own step.
 * A scene or quick action shown in the details summary (DetailsSummaryShortcutView in
 * details_summary_shortcut): the active mode row holds its mode text, so it takes the tap the summary hands it.
 * Energy analysis (a chart's selected date, DateLabelItemDelegate in item_hems_chart_date_label): the
 * deselect button shown for a deselectable date takes a tap and clears the date.
 * Energy tariffs (TariffsCardComponent in component_tariffs_card): the card's image takes the primary tap and
 * the more button the secondary tap, each with the card's id; a card bound again for a row takes only that row's taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ClickTargetRulesTest {
    private final List<String> heard = new ArrayList<>();
    private WifiDialogAndSummaryRulesTest.Host host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
    }

    private View show(View view) {
        return show(host, view);
    }

    /** Shows the view full width in host and lays it out; returns the root it sits in. */
    static View show(Activity host, View view) {
        FrameLayout root = new FrameLayout(host);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** Taps the centre of target through root and returns what the listeners heard. */
    private List<String> tap(View root, View target) {
        heard.clear();
        tapCentre(root, target);
        return new ArrayList<>(heard);
    }

    /**
     * Taps the centre of target through root, a real down and up, and lets the main looper run for a second, as
     * between two taps of a person: ThrottledClickListener takes one tap per 100 ms, for all its instances.
     */
    static void tapCentre(View root, View target) {
        int[] rootAt = new int[2];
        int[] targetAt = new int[2];
        root.getLocationInWindow(rootAt);
        target.getLocationInWindow(targetAt);
        float x = targetAt[0] - rootAt[0] + target.getWidth() / 2f;
        float y = targetAt[1] - rootAt[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void eachTemperatureArrowTakesItsTap() {
        ServiceHolder.provider = () -> MeasurementSystem.Metric;
        TemperatureView picker = new TemperatureView(host);
        picker.setTemperatureRange(10f, 12f, 0.5f, new TemperatureView.TemperatureChangeListener() {
            @Override public void onTemperatureChanged(float temperature) { }
            @Override public void onIncrease() { heard.add("increase"); }
            @Override public void onDecrease() { heard.add("decrease"); }
        });
        picker.setValueInstantly(11f);
        View root = show(picker);

        assertEquals(Collections.singletonList("increase"), tap(root, picker.findViewById(R.id.increaseImage)));
        assertEquals(Collections.singletonList("decrease"), tap(root, picker.findViewById(R.id.decreaseImage)));
    }

    /** A value row of the picker, as the picker's factories make them. */
    private static class ValueLabel extends TextView implements ValuePicker.ValueView<Float> {
        ValueLabel(Context context) {
            super(context);
        }

        @Override
        public void bind(Float value) {
            setText(String.valueOf(value));
        }
    }

    @Test
    public void eachPickerArrowTakesItsOwnTap() {
        FloatValuePicker picker = new FloatValuePicker(host);
        picker.setAdapter(new FloatValuePicker.PickerAdapter() {
            @Override
            public ValuePicker.ValueViewFactory<Float> createValueViewFactory() {
                return (inflater, value) -> new ValueLabel(host);
            }

            @Override
            public KeyMapper<Float> createContentDescriptionProvider() {
                return null;
            }

            @Override
            public ArrayList<Float> createValues() {
                return new ArrayList<>(Arrays.asList(10f, 10.5f, 11f, 11.5f, 12f));
            }

            @Override
            public FloatValuePicker.ValuePickerListener getArrowsListener() {
                return new FloatValuePicker.ValuePickerListener() {
                    @Override public void onIncreaseRequested() { heard.add("increase"); }
                    @Override public void onDecreaseRequested() { heard.add("decrease"); }
                    @Override public void onValueChanged(float value) { }
                    @Override public void onValueSelected(float value) { }
                };
            }
        });
        picker.showValue(11f);
        View root = show(picker);

        assertEquals(Collections.singletonList("increase"), tap(root, picker.findViewById(R.id.increaseImage)));
        assertEquals(Collections.singletonList("decrease"), tap(root, picker.findViewById(R.id.decreaseImage)));
    }

    @Test
    public void theActiveShortcutRowTakesItsTap() {
        DetailsSummaryShortcutView shortcut = (DetailsSummaryShortcutView) LayoutInflater.from(host)
                .inflate(R.layout.details_summary_shortcut, null);
        shortcut.bind(R.color.red_100, new ShortcutRowData(R.drawable.ic_schedule, "Party", null, true, "Scene"),
                new ShortcutModeData(null, null, null, "Comfort", "until 18:00", null, null), v -> heard.add("remove"));
        View root = show(shortcut);

        assertEquals(Collections.singletonList("remove"), tap(root, shortcut.binding.viewActiveShortcutMode));
    }

    @Test
    public void theDeselectButtonOfADateLabelTakesItsTap() {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.add(new DateLabelItemDelegate(new ChartDateLabelItem("12 May", true, 1L), () -> {
            heard.add("deselect");
            return Unit.INSTANCE;
        }));
        list.setAdapter(adapter);
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("deselect"), tap(list, list.getChildAt(0).findViewById(R.id.ctaDeselect)));
    }

    @Test
    public void aTariffCardTakesItsPrimaryAndSecondaryTaps() {
        TariffsCardComponent card = new TariffsCardComponent(host);
        card.bindModel(new TariffsCardComponent.ViewModel("tariff-1", R.drawable.ic_info, Collections.emptyList(),
                new TariffsCardComponent.ClickCallback() {
                    @Override public void onPrimaryClick(String id) { heard.add("primary " + id); }
                    @Override public void onSecondaryClick(String id) { heard.add("secondary " + id); }
                }), 1);
        View root = show(card);

        assertEquals(Collections.singletonList("primary tariff-1"), tap(root, card.findViewById(R.id.clickArea)));
        assertEquals(Collections.singletonList("secondary tariff-1"), tap(root, card.findViewById(R.id.more)));
    }

    @Test
    public void aRecycledTariffCardTakesOnlyItsOwnTaps() {
        TariffsCardComponent.ClickCallback callback = new TariffsCardComponent.ClickCallback() {
            @Override public void onPrimaryClick(String id) { heard.add("primary " + id); }
            @Override public void onSecondaryClick(String id) { heard.add("secondary " + id); }
        };
        TariffsCardComponent card = new TariffsCardComponent(host);
        card.bindModel(new TariffsCardComponent.ViewModel("tariff-1", R.drawable.ic_info, Collections.emptyList(), callback), 0);
        card.bindModel(new TariffsCardComponent.ViewModel(null, R.drawable.ic_info, Collections.emptyList(), null), 1);
        View root = show(card);

        assertEquals(Collections.emptyList(), tap(root, card.findViewById(R.id.clickArea)));

        card.bindModel(new TariffsCardComponent.ViewModel("tariff-2", R.drawable.ic_info, Collections.emptyList(), callback), 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, card.findViewById(R.id.more).getVisibility());
        assertEquals(Collections.singletonList("secondary tariff-2"), tap(root, card.findViewById(R.id.more)));
    }
}
