package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareSource;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareType;
import com.zenbetor.vicare.view.MenuItemView;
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
 * The settings row MenuItemView in its layout view_menu_item, as the settings screens and lists show it.
 * Battery, device and room-control settings rows (InfoListItem and BatteryCapacityListItem in
 * their item layouts): a row shows the parts it is given and nothing else, so a row with a title and a description
 * is as high as those two texts and its padding.
 * Settings rows with a switch (setSwitchListener / setSwitchChecked): a tap on the switch, like
 * a tap anywhere on the row, reaches the row's listener, whose owner then sets the switch; the info button is a
 * tap target of its own that reaches only its own listener.
 * Fare rows of the tariff screen (FareListItem in item_fare) and settings rows with a switch: long
 * titles and descriptions wrap beside the label and the switch, which stay whole on the row.
 * Several switch rows on one screen: the owner binds each row's switch state, and a restored
 * screen keeps what the owner bound in each row, although the rows' inner ids repeat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MenuRowRulesTest {
    private static final String LONG_TEXT = "A setting whose name is long enough to fill several lines of a narrow phone screen"
            + " and then goes on for a while longer";

    private WifiDialogAndSummaryRulesTest.Host host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
    }

    /** Left and right edges of view in the window. */
    private static int[] span(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0], at[0] + view.getWidth()};
    }

    // --- Each part shows what it is given ---

    @Test
    public void anInfoRowShowsItsTitleAndDescriptionAndNothingElse() {
        InfoListItem item = new InfoListItem(new InfoItem("Serial number", "7654321"));
        MenuItemViewHolder holder = item.initializeViewBinding(LayoutInflater.from(host).inflate(item.getLayout(), null));
        item.bind(holder, 0);
        MenuItemView row = holder.secondaryItem;
        ClickTargetRulesTest.show(host, row);
        TrvItemBinding binding = row.getBinding();

        assertEquals(View.VISIBLE, binding.title.getVisibility());
        assertEquals(View.VISIBLE, binding.caption.getVisibility());
        for (View part : new View[] {binding.label, binding.counter, binding.switchEnd, binding.imageStart, binding.imageEnd,
                binding.notification, binding.additionalNotification, binding.geofencingAway, binding.geofencingHome,
                binding.infoButton, binding.betaBadge, binding.subscriptionLabel}) {
            assertEquals(part.getResources().getResourceEntryName(part.getId()), View.GONE, part.getVisibility());
        }
        assertEquals(row.getPaddingTop() + binding.title.getHeight() + binding.caption.getHeight() + row.getPaddingBottom(),
                row.getHeight());
    }

    // --- Taps ---

    @Test
    public void aTapOnTheSwitchReachesTheRowListenerAndTheInfoButtonItsOwn() {
        MenuItemView row = new MenuItemView(host);
        List<String> heard = new ArrayList<>();
        row.setTitle("Dimmed display");
        // The owner toggles and binds the new state, as the settings presenters do.
        row.setSwitchListener(v -> {
            heard.add("row");
            row.setSwitchChecked(!row.getSwitchStatus());
        });
        row.setSwitchChecked(false);
        row.showInfoButton();
        row.setInfoButtonListener(v -> heard.add("info"));
        View root = ClickTargetRulesTest.show(host, row);

        ClickTargetRulesTest.tapCentre(root, row.getBinding().switchEnd);
        assertEquals(List.of("row"), heard);
        assertTrue(row.getSwitchStatus());

        ClickTargetRulesTest.tapCentre(root, row.getBinding().title);
        assertEquals(List.of("row", "row"), heard);
        assertFalse(row.getSwitchStatus());

        assertTrue(row.getBinding().infoButton.getHeight() > 0);
        ClickTargetRulesTest.tapCentre(root, row.getBinding().infoButton);
        assertEquals(List.of("row", "row", "info"), heard);
    }

    // --- Long texts ---

    @Test
    public void longTextsWrapBesideTheSwitchAndTheFarePrice() {
        MenuItemView row = new MenuItemView(host);
        row.setTitle(LONG_TEXT);
        row.setCaption(LONG_TEXT);
        row.setToggle(new MenuItemView.MenuItemToggleData(true, true));
        ClickTargetRulesTest.show(host, row);
        TrvItemBinding binding = row.getBinding();
        int[] rowSpan = span(row);
        int[] switchSpan = span(binding.switchEnd);
        assertTrue(switchSpan[0] >= span(binding.title)[1]);
        assertTrue(switchSpan[0] >= span(binding.caption)[1]);
        assertTrue(switchSpan[1] <= rowSpan[1] - row.getPaddingEnd());
        assertEquals(binding.switchEnd.getMeasuredWidth(), binding.switchEnd.getWidth());
        assertTrue(binding.switchEnd.getWidth() > 0);

        FareListItem fare = new FareListItem(new FareItem(R.string.settings_heating_shg_second_energy_source, LONG_TEXT,
                0.1f, "0.10", "€/kWh", null, FareSource.Fossil, FareType.Normal), f -> Unit.INSTANCE);
        View fareView = LayoutInflater.from(host).inflate(fare.getLayout(), null);
        androidx.viewbinding.ViewBinding fareBinding = fare.initializeViewBinding(fareView);
        fare.bind(fareBinding, 0);
        MenuItemView fareRow = (MenuItemView) fareView;
        ClickTargetRulesTest.show(host, fareRow);
        int[] labelSpan = span(fareRow.getBinding().label);
        assertTrue(labelSpan[0] >= span(fareRow.getBinding().title)[1]);
        assertTrue(labelSpan[1] <= span(fareRow)[1] - fareRow.getPaddingEnd());
        assertTrue(fareRow.getBinding().label.getLineCount() == 1);
    }

    // --- Saved state ---

    @Test
    public void aRestoredScreenKeepsEachRowsBoundSwitchState() {
        SparseArray<Parcelable> saved = new SparseArray<>();
        screenWithRows(true, false).saveHierarchyState(saved);

        // A new screen: the owner binds the rows, then the saved state comes back.
        LinearLayout screen = screenWithRows(true, false);
        screen.restoreHierarchyState(saved);

        assertTrue(((MenuItemView) screen.getChildAt(0)).getSwitchStatus());
        assertFalse(((MenuItemView) screen.getChildAt(1)).getSwitchStatus());
    }

    private LinearLayout screenWithRows(boolean first, boolean second) {
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setId(R.id.content);
        for (boolean state : new boolean[] {first, second}) {
            MenuItemView row = new MenuItemView(host);
            row.setToggle(new MenuItemView.MenuItemToggleData(state, true));
            screen.addView(row);
        }
        return screen;
    }
}
