package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.CenteringToolbar;
import com.zenbetor.vicare.view.DashboardIndicator;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Theme attributes the app's views read from Theme.ViCare.DayNight, day and night.
 * Jobs 5, 7, 59, 61 and 69 (tooltips of the demo selection, feedback and geofencing screens, section headlines of
 * the account details and geofencing devices, the centred toolbar of the PV inverter and geofencing assistant):
 * TooltipView, HeadlineView and CenteringToolbar take android:textColorSecondary / textColorPrimary from the theme as
 * TypedValue.data, so the theme holds plain colours there and the texts show opaque (a colour state list left a
 * string index in data, a transparent colour).
 * Job 18 (dashboard header indicators): DashboardIndicator tints its icon with colorOnPrimarySurface, the foreground
 * on the card's surface, so the icon differs from the card it sits on.
 * Settings rows with a switch (MenuItemView.setToggle, the room-control, device and system settings screens): the
 * theme gives MaterialSwitch its style, so a shown switch measures (without one it shows on/off texts it does not
 * have and throws when laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ThemeAttributeRulesTest {
    private Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);
    }

    private void assertThemeTextColoursShow() {
        Context context = themed();
        TextView tooltipText = new TooltipView(context, null).findViewById(R.id.textTooltip);
        assertEquals(255, Color.alpha(tooltipText.getCurrentTextColor()));
        TextView headline = (TextView) new HeadlineView(context, null).getChildAt(0);
        assertEquals(255, Color.alpha(headline.getCurrentTextColor()));
        CenteringToolbar toolbar = new CenteringToolbar(context, null);
        toolbar.setTitle("Title");
        TextView title = toolbar.findViewWithTag("title_text_view_tag");
        assertEquals(255, Color.alpha(title.getCurrentTextColor()));
    }

    @Test
    public void tooltipHeadlineAndToolbarTextsTakeOpaqueThemeColours() {
        assertThemeTextColoursShow();
    }

    @Test
    @Config(qualifiers = "night")
    public void tooltipHeadlineAndToolbarTextsTakeOpaqueThemeColoursAtNight() {
        assertThemeTextColoursShow();
    }

    @Test
    public void dashboardIndicatorIconDiffersFromItsCard() {
        DashboardIndicator indicator = new DashboardIndicator(themed(), null);
        ImageView icon = indicator.findViewById(R.id.icon);
        assertNotEquals(indicator.getCardBackgroundColor().getDefaultColor(), icon.getImageTintList().getDefaultColor());
    }

    @Test
    public void aSettingsRowWithItsSwitchShownIsLaidOut() {
        MenuItemView row = new MenuItemView(themed());
        row.setToggle(new MenuItemView.MenuItemToggleData(true, true));
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        assertTrue(row.getSwitchStatus());
        assertTrue(row.getMeasuredHeight() > 0);
    }
}
