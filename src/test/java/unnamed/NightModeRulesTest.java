package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialog;
import com.zenbetor.vicare.view.ComparisonDatePickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Text the app's views colour from Theme.ViCare.DayNight stays readable at night (the theme follows the system's
 * dark mode when the user picks it: AppThemeManager sets AppCompatDelegate's night mode; the surface is then dark).
 * Contrast is the WCAG ratio of relative luminances; 3:1 keeps text readable. The theme colours below are colour
 * resources with a night value, so they keep their day value and are lighter at night.
 * Wi-Fi setup of the gateway (HiddenNetworkDialog): the focused field's floating label takes the theme's text
 * input style's hintTextColor and is readable on the field's filled box.
 * Advanced reports comparison (ComparisonDatePickerView): the date takes textColorPrimaryVariant and is
 * readable on the screen's background.
 * Energy cockpit (PillValueItemView.highlightMatch): the highlighted unit takes colorOnSurfaceTertiaryReverted
 * and is readable on the screen's background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "night")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NightModeRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    private int background() {
        TypedValue background = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        return background.data;
    }

    private static void assertReadable(int text, int background) {
        assertTrue("text " + Integer.toHexString(text) + " on " + Integer.toHexString(background),
                PlaceholderArtRulesTest.contrast(text, background) >= 3.0);
    }

    @Test
    public void theFocusedFieldLabelIsReadableOnItsBox() {
        PlaceholderArtRulesTest.Host host = Robolectric.buildActivity(PlaceholderArtRulesTest.Host.class).setup().get();
        HiddenNetworkDialog hidden = HiddenNetworkDialog.newInstance(false);
        hidden.show(host.getSupportFragmentManager(), "HiddenNetworkDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        HiddenNetworkBinding h = hidden.getBinding();
        h.editName.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();

        TextInputLayout field = (TextInputLayout) h.editName.getParent().getParent();
        int label = field.getHintTextColor().getColorForState(field.getDrawableState(), 0);
        assertReadable(label, field.getBoxBackgroundColor());
    }

    @Test
    public void theComparisonDateIsReadable() {
        ComparisonDatePickerView picker = new ComparisonDatePickerView(context);
        picker.setTitle("Reference period");
        picker.setDate("01/2024 - 12/2024");
        TextView date = picker.findViewById(R.id.date);
        assertReadable(date.getCurrentTextColor(), background());
    }

    @Test
    public void theHighlightedUnitIsReadable() {
        PillValueItemView pill = new PillValueItemView(context);
        pill.setValue("12 kWh");
        pill.highlightMatch("kWh");
        Spanned text = (Spanned) pill.binding.text.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertTrue(spans.length == 1);
        assertReadable(spans[0].getForegroundColor(), background());
    }
}
