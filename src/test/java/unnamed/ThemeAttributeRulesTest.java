package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialogFragment;
import com.zenbetor.vicare.view.CenteringToolbar;
import com.zenbetor.vicare.view.DashboardIndicator;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * Theme attributes the app's views read from Theme.ViCare.DayNight, day and night.
 * Tooltips of the demo selection, feedback and geofencing screens, section headlines of
 * the account details and geofencing devices, the centred toolbar of the PV inverter and geofencing assistant:
 * TooltipView, HeadlineView and CenteringToolbar take android:textColorSecondary / textColorPrimary from the theme as
 * TypedValue.data, so the theme holds plain colours there and the texts show opaque (a colour state list left a
 * string index in data, a transparent colour).
 * Dashboard header indicators: DashboardIndicator tints its icon with colorOnPrimarySurface, the foreground
 * on the card's surface, so the icon differs from the card it sits on.
 * Settings rows with a switch (MenuItemView.setToggle, the room-control, device and system settings screens): the
 * theme gives MaterialSwitch its style, so a shown switch measures (without one it shows on/off texts it does not
 * have and throws when laid out).
 * Wi-Fi setup of the gateway (EnterPasswordDialogFragment): once a password is typed, the connect word takes
 * the theme's textBrandHighlight and is readable (3:1, PlaceholderArtRulesTest.contrast) on what is drawn behind it,
 * day and night.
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

    /** The colour drawn most under a view of a shown dialog: the button's face, or the dialog's surface behind it. */
    private static int drawnBehind(Dialog dialog, View view) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
            for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
                counts.merge(bitmap.getPixel(x, y), 1, Integer::sum);
            }
        }
        return counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
    }

    private void assertConnectWordReadable() {
        PlaceholderArtRulesTest.Host host = Robolectric.buildActivity(PlaceholderArtRulesTest.Host.class).setup().get();
        EnterPasswordDialogFragment dialog = new EnterPasswordDialogFragment();
        Bundle args = new Bundle();
        args.putString("ssid", "Home");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "EnterPasswordDialogFragment");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentCommissioningWifiEnterPasswordDialogBinding binding = dialog.getBinding();
        binding.editPassword.setText("secret1234");
        Button connect = binding.buttonConnect;
        assertTrue(connect.isEnabled());
        int behind = drawnBehind(dialog.requireDialog(), connect);
        assertTrue("text " + Integer.toHexString(connect.getCurrentTextColor()) + " on " + Integer.toHexString(behind),
                PlaceholderArtRulesTest.contrast(connect.getCurrentTextColor(), behind) >= 3.0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWifiPasswordDialogsConnectWordIsReadable() {
        assertConnectWordReadable();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "night")
    public void theWifiPasswordDialogsConnectWordIsReadableAtNight() {
        assertConnectWordReadable();
    }
}
