package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;
import com.zenbetor.vicare.screen.energy.HistoryLegendView;
import com.zenbetor.vicare.service.resource.level.VentilationLevelLocator;
import com.zenbetor.vicare.view.TooltipView;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Views the app's code fills in the layouts take room on a phone 360dp wide, measured as a list or a
 * scrolling screen measures them (height unspecified).
 * Heating circuit and hot-water details (DetailsSummaryView in details_screen with additional_info):
 * the summary stacks its sections, so the schedule card and the additional info row are as wide as the summary, and
 * the info row's info icon, which the code only tints, has a drawable.
 * Tooltips of the holiday, installation and noise reduction settings (TooltipView over
 * view_tooltip): the tooltip's icon, which the code shows and tints but never sets, has a drawable.
 * Energy analysis rows (ConsumerListItem over view_pill_label_item): the status pill a row gives the
 * rounded background (a shape without a size of its own) has a size.
 * The ventilation levels legend (LevelLocatorAdapter over level_locator_item) and the consumption history legend
 * (HistoryLegendView over view_item_history_legend): the colour indicator the code only tints has a
 * drawable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ZeroSizeRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    private int phoneWidth() {
        return Math.round(360 * context.getResources().getDisplayMetrics().density);
    }

    private void measureAtPhoneWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(phoneWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static void assertTakesRoom(String name, View view) {
        assertEquals(name + " visibility", View.VISIBLE, view.getVisibility());
        assertTrue(name + " " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
    }

    // The details summary.

    @Test
    public void theDetailsSummarysScheduleCardIsAsWideAsTheSummary() {
        DetailsSummaryView summary = (DetailsSummaryView) LayoutInflater.from(context).inflate(R.layout.details_screen, null);
        summary.showSchedule("Eco", R.drawable.ic_schedule, false);
        measureAtPhoneWidth(summary);

        View card = (View) summary.detailsSummaryScheduleView.getParent();
        assertTakesRoom("schedule card", card);
        assertEquals(phoneWidth(), card.getWidth());
    }

    @Test
    public void theDetailsSummarysAdditionalInfoShowsItsTextAndInfoIcon() {
        DetailsSummaryView summary = (DetailsSummaryView) LayoutInflater.from(context).inflate(R.layout.details_screen, null);
        summary.showAdditionalInfo(R.drawable.ic_schedule, "Heating is off", "until 18:00", null, null);
        measureAtPhoneWidth(summary);

        AdditionalInfoBinding info = summary.detailsSummaryAdditionalInfoView.binding;
        assertTakesRoom("info text", info.infoText);
        assertEquals("Heating is off", info.infoText.getText().toString());
        assertTakesRoom("value text", info.infoValueText);
        assertTakesRoom("indicator icon", info.infoIndicatorIcon);
        assertTakesRoom("info icon", info.infoIcon);
    }

    // Tooltips.

    @Test
    public void aTooltipsIconShows() {
        TooltipView tooltip = new TooltipView(context);
        tooltip.setText("Changes apply from the next heating phase.");
        measureAtPhoneWidth(tooltip);

        assertTakesRoom("tooltip icon", tooltip.binding.icon);
    }

    // The analysis row's status pill.

    @Test
    public void anAnalysisRowsStatusPillTakesRoom() {
        DataPoint point = new DataPoint(new DataPoint.PillStatus.SolidPillStatus(R.color.level_1_ventilation_basic),
                0, null, "Heating", "1,200 kWh", null, null, null, R.dimen.vcl_default_margin, false, false, false);
        ConsumerListItem item = new ConsumerListItem(point, null);
        View row = LayoutInflater.from(context).inflate(item.getLayout(), new FrameLayout(context), false);
        GroupieViewHolder<ViewBinding> holder = item.createViewHolder(row);
        item.bind(holder, 0);
        measureAtPhoneWidth(row);

        assertTakesRoom("pill", ((PillLabelViewHolder) holder.binding).badge);
    }

    // Colour indicators of legends.

    @Test
    public void aLevelRowsColourIndicatorTakesRoom() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        LevelLocatorAdapter adapter = new LevelLocatorAdapter();
        adapter.submitList(Collections.singletonList(VentilationLevelLocator.Level1Locator.INSTANCE));
        LevelLocatorAdapter.LevelViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        measureAtPhoneWidth(holder.itemView);

        assertTakesRoom("colour indicator", holder.getBinding().colorIndicator);
    }

    @Test
    public void aHistoryLegendsAccentTakesRoom() {
        HistoryLegendView legend = new HistoryLegendView(context);
        legend.setAccentColor(R.color.level_1_ventilation_basic);
        legend.setLabel(R.string.app_name);
        measureAtPhoneWidth(legend);

        assertTakesRoom("colour indicator", legend.findViewById(R.id.colorIndicator));
    }
}
