package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;
import com.zenbetor.vicare.view.MenuItemView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The battery / PV storage settings' capacity row and the analysis info rows: a menu row bound by
 * BatteryCapacityListItem or InfoListItem shows its title, label or caption only; the info button
 * (MenuItemView.showInfoButton), the beta badge (the badge attribute) and the subscription description
 * (setSubscriptionText / setSubscriptionIcon) are shown only when asked for, so view_menu_item starts them gone.
 * The dashboard's hero value tile (TileContent.HeroValueContent, as HemsAutarkyTile2 fills it) shows its placeholder
 * while the autarky is unknown, and the value once it is known.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ViewVisibilityRulesTest {

    private static LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);
        return LayoutInflater.from(context);
    }

    // --- MenuItemView rows: optional parts start hidden ---

    @Test
    public void batteryCapacityRowShowsNoInfoButtonBadgeOrSubscriptionText() {
        BatteryCapacityListItem item = new BatteryCapacityListItem(new BatteryCapacityItem("Capacity", "10 kWh"));
        MenuItemViewHolder holder = item.initializeViewBinding(inflater().inflate(item.getLayout(), null));
        item.bind(holder, 0);
        MenuItemView row = holder.secondaryItem;
        assertEquals("no info button unless showInfoButton is called", View.GONE,
                row.getBinding().infoButton.getVisibility());
        assertEquals("no beta badge without the badge attribute", View.GONE, row.getBinding().betaBadge.getVisibility());
        assertEquals("no subscription description without a subscription text", View.GONE,
                row.getBinding().subscriptionDescription.getVisibility());
        assertEquals(View.GONE, row.getBinding().subscriptionDescriptionIcon.getVisibility());
    }

    @Test
    public void infoRowShowsNoInfoButton() {
        InfoListItem item = new InfoListItem(new InfoItem("Title", "Description"));
        MenuItemViewHolder holder = item.initializeViewBinding(inflater().inflate(item.getLayout(), null));
        item.bind(holder, 0);
        assertEquals(View.GONE, holder.secondaryItem.getBinding().infoButton.getVisibility());
        assertEquals(View.VISIBLE, holder.secondaryItem.getBinding().caption.getVisibility());
    }

    @Test
    public void heroTileShowsItsPlaceholderAndTheValueThatFollows() {
        LinearLayout tile = new LinearLayout(inflater().getContext());
        TileContent.HeroValueContent content = new TileContent.HeroValueContent();
        content.bind(tile);
        HeroValueWidget hero = tile.findViewById(R.id.heroValueView);
        content.showPlaceholder();
        assertEquals(View.VISIBLE, hero.getVisibility());
        assertEquals("\u2010\u2010", hero.getBinding().heroValue.getText().toString());
        content.setValueAndUnit("72", "%");
        assertEquals(View.VISIBLE, hero.getVisibility());
        assertEquals("72", hero.getBinding().heroValue.getText().toString());
    }

    @Test
    public void showInfoButtonAndSubscriptionTextShowTheirViews() {
        MenuItemView row = new MenuItemView(inflater().getContext());
        row.showInfoButton();
        row.setSubscriptionText("Locked");
        assertEquals(View.VISIBLE, row.getBinding().infoButton.getVisibility());
        assertEquals(View.VISIBLE, row.getBinding().subscriptionDescription.getVisibility());
    }
}
