package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.HistoryLegendView;
import com.zenbetor.vicare.service.resource.level.list.ShgElectricityPriceLevelListLocator;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;
import java.util.ArrayList;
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
 * The alert box AlertView in its layout alert_view, as AlertListWidget lists show it.
 * Device settings (the unassigned-devices warning DeviceWarningListItem in item_device_warning) and finance
 * notifications (FinanceNotificationDelegate in item_finance_notification): an alert is as high as its
 * tinted box, and the box holds the icon, title, body, button and link that the alert is given, so nothing of the
 * alert lies outside its colour and the list below it stays on the screen.
 * The texts of an alert of each type stay readable on the box's type colour, day and night.
 * An alert item with a button and a link: a tap on either reaches the listener the item gives it.
 * Consumption history legends (HistoryLegendView over view_item_history_legend): the info icon that
 * setOnInfoIconClickListener listens on has a size and takes its tap.
 * The fare schedule of the tariff screen (ScheduleListItem in item_fare_schedule, a WeeklyScheduleWidget over
 * ScheduleDayAdapter rows in item_schedule_day_entry): the week shows one row per day, and a tapped day reaches
 * onWeekDaySelected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AlertLegendAndWeekRulesTest {
    private static final String LONG_TEXT = "An alert whose text is long enough to fill several lines of a narrow phone screen"
            + " and then goes on for a while longer";

    private WifiDialogAndSummaryRulesTest.Host host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
    }

    /** Shows the views full width one below the other in the host and lays them out. */
    private View show(View... views) {
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** The AlertViews an AlertListWidget shows once laid out. */
    private static List<AlertView> alertsOf(View view, List<AlertView> found) {
        if (view instanceof AlertView) {
            found.add((AlertView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                alertsOf(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static void assertInside(View outer, View inner) {
        int[] o = new int[2];
        int[] i = new int[2];
        outer.getLocationInWindow(o);
        inner.getLocationInWindow(i);
        String name = inner.getResources().getResourceEntryName(inner.getId());
        assertTrue(name + " has a size", inner.getWidth() > 0 && inner.getHeight() > 0);
        assertTrue(name + " lies in the box", i[0] >= o[0] && i[1] >= o[1]
                && i[0] + inner.getWidth() <= o[0] + outer.getWidth() && i[1] + inner.getHeight() <= o[1] + outer.getHeight());
    }

    // --- Size and the tinted box ---

    @Test
    public void theUnassignedDevicesWarningIsAsHighAsItsTintedBoxWhichHoldsItsTexts() {
        DeviceWarningListItem item = new DeviceWarningListItem(new DeviceWarning(1));
        AlertListViewHolder holder = item.initializeViewBinding(LayoutInflater.from(host).inflate(item.getLayout(), null));
        item.bind(holder, 0);
        show(holder.getRoot());

        List<AlertView> alerts = alertsOf(holder.getRoot(), new ArrayList<>());
        assertEquals(1, alerts.size());
        AlertViewBinding binding = alerts.get(0).getBinding();
        assertTrue("one alert is far less high than the screen", alerts.get(0).getHeight() < 640 / 2);
        assertEquals(alerts.get(0).getHeight(), binding.container.getHeight());
        assertInside(binding.container, binding.icon);
        assertInside(binding.container, binding.title);
        assertInside(binding.container, binding.body);
    }

    // --- Readable texts ---

    @Test
    public void theTextsOfEachTypeAreReadableOnTheirTint() {
        for (AlertView.Type type : AlertView.Type.values()) {
            AlertView alert = new AlertView(host);
            alert.setContent("Title", "Body", type);
            int tintAttr = type == AlertView.Type.Error ? R.attr.colorError
                    : type == AlertView.Type.Warning ? R.attr.colorWarning : R.attr.colorInfo;
            TypedValue tint = new TypedValue();
            host.getTheme().resolveAttribute(tintAttr, tint, true);
            for (TextView text : new TextView[] {alert.getBinding().title, alert.getBinding().body}) {
                int shown = ColorUtils.compositeColors(text.getCurrentTextColor(), tint.data);
                double contrast = ColorUtils.calculateContrast(shown, tint.data);
                assertTrue(type + " contrast " + contrast, contrast >= 4.5);
            }
        }
    }

    // --- Taps ---

    @Test
    public void theButtonAndTheLinkOfALongAlertLieInItsBoxAndReachTheirListeners() {
        List<String> heard = new ArrayList<>();
        AlertListWidget list = new AlertListWidget(host);
        list.setItems(List.of(new AlertListWidget.AlertItem(AlertView.Type.Error, LONG_TEXT, LONG_TEXT,
                new AlertListWidget.Button(R.string.previewTitle, v -> heard.add("button")),
                new AlertListWidget.Link(R.string.previewBody, new ThrottledClickListener(v -> {
                    heard.add("link");
                    return Unit.INSTANCE;
                })))));
        View root = show(list);

        AlertViewBinding binding = alertsOf(list, new ArrayList<>()).get(0).getBinding();
        assertInside(binding.container, binding.title);
        assertInside(binding.container, binding.button);
        assertInside(binding.container, binding.link);
        ClickTargetRulesTest.tapCentre(root, binding.button);
        ClickTargetRulesTest.tapCentre(root, binding.link);
        assertEquals(List.of("button", "link"), heard);
    }

    // --- History legend ---

    @Test
    public void theHistoryLegendsInfoIconTakesItsTap() {
        List<String> heard = new ArrayList<>();
        HistoryLegendView legend = new HistoryLegendView(host);
        legend.setAccentColor(R.color.level_1_ventilation_basic);
        legend.setLabel(R.string.app_name);
        legend.setLabelDateReadAt("12 May 2026");
        legend.setValue("1234.5 kWh");
        legend.setOnInfoIconClickListener(() -> {
            heard.add("info");
            return Unit.INSTANCE;
        });
        View root = show(legend);

        View infoIcon = legend.findViewById(R.id.infoIcon);
        assertTrue(infoIcon.getWidth() > 0 && infoIcon.getHeight() > 0);
        ClickTargetRulesTest.tapCentre(root, infoIcon);
        assertEquals(List.of("info"), heard);
    }

    // --- Week schedule ---

    @Test
    public void theFareScheduleShowsEveryDayAndATappedDayReachesItsListener() {
        List<WeekDay> heard = new ArrayList<>();
        ScheduleListItem item = new ScheduleListItem(new ScheduleItem(1, Schedule.DEFAULT, new ShgElectricityPriceLevelListLocator()),
                day -> {
                    heard.add(day);
                    return Unit.INSTANCE;
                });
        LinearLayout parent = new LinearLayout(host);
        View view = LayoutInflater.from(host).inflate(item.getLayout(), parent, false);
        item.bind(item.initializeViewBinding(view), 0);
        View root = show(view);

        RecyclerView days = ((WeeklyScheduleWidget) view).findViewById(R.id.recyclerView);
        assertEquals(WeekDay.values().length, days.getChildCount());
        ClickTargetRulesTest.tapCentre(root, days.getChildAt(WeekDay.values().length - 1));
        assertEquals(List.of(WeekDay.Sunday), heard);
    }
}
