package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupieAdapter;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.finance.item.PickedProperty;
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager;
import com.zenbetor.vicare.view.ComponentFilterTag;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The filter chip ComponentFilterTag in its layout view_filter_chip, as the analysis screens list it.
 * Finance property chips (PickedPropertyListItem in item_finance_analysis_picked_properties) and report
 * category, resolution and time-frame chips (PickedReportFilterListItem in item_advanced_reports_category, shown in a
 * horizontal list): a chip is as wide as its title, so several chips of a row are on the screen at once, and a tap on
 * a chip reaches its own item's listener; a chip holding one line is as high as that line.
 * Thermal device chips (ThermalEnergyBalanceDeviceListItem) and report chips: a chip shows the parts it is
 * given and nothing else, so a chip with a title and no value is as high as its title; a value set with
 * setFilterValue shows under the title and a negative value hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTagRulesTest {
    private WifiDialogAndSummaryRulesTest.Host host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
    }

    /** Shows a horizontal chip list full width, set up as the advanced reports screen sets up its lists. */
    private RecyclerView showRow(GroupieAdapter adapter) {
        RecyclerView list = new RecyclerView(host);
        int margin = host.getResources().getDimensionPixelOffset(R.dimen.margin);
        list.setAdapter(adapter);
        list.setLayoutManager(new CenteringLinearLayoutManager(host,
                host.getResources().getDimensionPixelSize(R.dimen.margin_2x), RecyclerView.HORIZONTAL, margin));
        list.addItemDecoration(new SpacingDecoration(margin, 0));
        FrameLayout root = new FrameLayout(host);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Taps the centre of target through the window's root view. */
    private static void tap(View target) {
        ClickTargetRulesTest.tapCentre(target.getRootView(), target);
    }

    // Chips in a horizontal row

    @Test
    public void reportChipsShareTheRowAndEachTapReachesItsOwnFilter() {
        List<String> picked = new ArrayList<>();
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.update(Arrays.asList(
                new PickedReportFilterListItem<>(new PickedReportFilter<>("day", "Day", true, true), f -> { picked.add(f); return Unit.INSTANCE; }),
                new PickedReportFilterListItem<>(new PickedReportFilter<>("week", "Week", false, true), f -> { picked.add(f); return Unit.INSTANCE; }),
                new PickedReportFilterListItem<>(new PickedReportFilter<>("month", "Month", false, true), f -> { picked.add(f); return Unit.INSTANCE; })));
        RecyclerView list = showRow(adapter);

        assertEquals("all three chips are laid out in the row", 3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View chip = list.getChildAt(i);
            assertTrue("chip " + i + " lies on the screen: " + chip.getLeft() + ".." + chip.getRight(),
                    chip.getLeft() >= 0 && chip.getRight() <= list.getWidth());
            assertTrue("chip " + i + " is narrower than the row", chip.getWidth() < list.getWidth() / 2);
        }
        assertTrue("a one-line chip is not as high as the screen: " + list.getHeight(), list.getHeight() < host.getWindow().getDecorView().getHeight() / 4);

        tap(list.getChildAt(1));
        assertEquals(Arrays.asList("week"), picked);
    }

    @Test
    public void financePropertyChipIsAsHighAsItsTitleAndTakesItsTap() {
        List<PickedPropertyItem> picked = new ArrayList<>();
        PickedPropertyItem gas = new PickedPropertyItem(PickedProperty.All.INSTANCE, "All properties", false);
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.update(Arrays.asList(new PickedPropertyListItem(gas, p -> { picked.add(p); return Unit.INSTANCE; })));
        RecyclerView list = showRow(adapter);

        View chip = list.getChildAt(0);
        TextView title = chip.findViewById(R.id.filter_title);
        assertEquals("All properties", title.getText().toString());
        assertEquals("chip height is its title's height", title.getHeight(), chip.getHeight());
        assertTrue("chip width " + chip.getWidth(), chip.getWidth() < list.getWidth() / 2);

        tap(chip);
        assertEquals(Arrays.asList(gas), picked);
    }

    // A chip shows only what it is given

    @Test
    public void chipWithATitleAndNoValueIsAsHighAsItsTitle() {
        ThermalEnergyBalanceDeviceListItem item = new ThermalEnergyBalanceDeviceListItem(
                new ThermalEnergyBalanceScreenView.Device("hp", "Heat pump", true), id -> Unit.INSTANCE);
        View view = View.inflate(host, item.getLayout(), null);
        ComponentFilterTagHolder holder = item.initializeViewBinding(view);
        item.bind(holder, 0);
        ClickTargetRulesTest.show(host, view);

        TextView title = view.findViewById(R.id.filter_title);
        assertEquals("Heat pump", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("chip height is its title's height", title.getHeight(), view.getHeight());
    }

    @Test
    public void chipShowsAGivenValueUnderItsTitleAndHidesANegativeOne() {
        ComponentFilterTag tag = new ComponentFilterTag(host);
        tag.setFilterTitle("Type");
        ClickTargetRulesTest.show(host, tag);
        TextView title = tag.findViewById(R.id.filter_title);
        TextView value = tag.findViewById(R.id.filter_value);
        assertEquals(View.GONE, value.getVisibility());

        tag.setFilterValue(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, value.getVisibility());
        assertEquals("3", value.getText().toString());
        assertTrue("value under the title", value.getTop() >= title.getBottom());
        assertEquals(title.getHeight() + value.getHeight(), tag.getHeight());

        tag.setFilterValue(-1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, value.getVisibility());
        assertEquals(title.getHeight(), tag.getHeight());
    }
}
