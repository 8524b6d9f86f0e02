/*
 * Renders real app views and dialogs under Robolectric's native graphics and judges their colours
 * by the WCAG contrast ratio that luminance and contrast compute. The star and chart tests build
 * their views directly and read drawable or text colours. The details test inflates a layout. The
 * Wi-Fi test opens each dialog through the Host activity's fragment manager, flushes the
 * transaction and the main looper, then reads the binding. backgroundColour renders a view onto
 * white and takes its most frequent pixel as the background, and assertReadableWord checks the
 * button's current text colour against that pixel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialog;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialogFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialog;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;
import com.zenbetor.vicare.view.ComponentLabelStarRating;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig.CipherType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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
 * Placeholder art as the screens draw it (contrast is the WCAG ratio of relative luminances; 3:1 is the least that
 * tells two colours apart or keeps text readable).
 * Feedback and app rating (ComponentLabelStarRating): the rated stars are drawn in a colour that
 * stands apart from the stars above the rating.
 * Analysis charts (ChartSamplesScale with its item layout item_chart_scale_samples): the label of
 * the selected sample is drawn in another colour than the other labels, each readable on the background.
 * Heating circuit and hot-water details (DetailsSummaryView in details_screen): the schedule state
 * draws its row on the empty level background in a text colour that is readable on it.
 * Wi-Fi setup of the gateway (HiddenNetworkDialog, EnterPasswordDialog and EnterPasswordDialogFragment):
 * cancel and connect carry a word, and on the first two dialogs the connect word is readable on the enabled button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaceholderArtRulesTest {
    /**
     * Every view is built with this themed context, so text colours and theme attributes such as
     * colorBackground resolve from the day/night app theme rather than from the plain Application
     * the runner is configured with.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    /** The dialogs' opener in the app's theme (an AppCompat activity, so a Button is a MaterialButton). */
    public static class Host extends AppCompatActivity
            implements HiddenNetworkDialog.HiddenNetworkCallback, EnterPasswordDialog.PasswordCallback {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that AppCompat sets up the window with it,
            // and the dialogs shown from this activity inherit it.
            setTheme(R.style.Theme_ViCare_DayNight);
            super.onCreate(savedInstanceState);
        }

        /**
         * Empty callbacks: the tests inspect only the buttons' words and colours, never what a
         * connect or cancel reports back.
         */
        @Override
        public void submitWifiConfig(ReachableWifiConfig wifiConfig, String password) {
        }

        @Override
        public void onPasswordEntered(String password) {
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Relative luminance of an sRGB colour, with alpha ignored. Each channel is scaled to 0..1 and
     * linearised: at or below 0.03928 it is divided by 12.92, above that ((c+0.055)/1.055)^2.4.
     * The channels are then weighted, and the weights sum to 1. White gives 1.0, black gives 0.0,
     * and pure red gives 0.2126.
     */
    static double luminance(int color) {
        double[] channels = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        double[] weights = {0.2126, 0.7152, 0.0722};
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            double c = channels[i];
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /**
     * Symmetric ratio of the lighter luminance plus 0.05 over the darker plus 0.05, ranging from 1
     * for equal colours to 21 for black on white (1.05/0.05). Pure red on white gives 1.05/0.2626
     * ≈ 4.0, which passes the 3:1 threshold these tests use.
     */
    static double contrast(int a, int b) {
        double la = luminance(a);
        double lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    /** The colour a drawable paints at its centre, drawn at its own size. */
    private static int centreColour(Drawable drawable) {
        // Precondition: the drawable reports a positive intrinsic width and height, because
        // Bitmap.createBitmap rejects a zero or negative size.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        // The centre pixel is sampled so that any transparent margin around an icon's shape does
        // not decide the colour.
        return bitmap.getPixel(w / 2, h / 2);
    }

    /** The colour that covers most of a view drawn on white at 400 px wide: a button's background. */
    private static int backgroundColour(View view) {
        // The width is forced to exactly 400 px and the height is left unspecified, so the view
        // takes its natural height. Layout then applies the measured size, which makes getWidth
        // and getHeight non-zero for the bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap is pre-filled with white so that any area the view leaves transparent, such
        // as rounded corners or insets around the button shape, counts as white rather than as
        // transparent black.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                counts.merge(bitmap.getPixel(x, y), 1, Integer::sum);
            }
        }
        // The most frequent ARGB value wins. On a filled button the fill covers more pixels than
        // the glyphs and the white margin, so that value is taken as the background. get() has at
        // least one entry to return, because createBitmap already required a non-empty bitmap.
        return counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
    }

    /**
     * Requires a non-empty label and a text colour of at least 3:1 against the rendered
     * background, and the failure message prints both colours in hex. getCurrentTextColor follows
     * the button's current state, so callers enable the button first to check the enabled colour.
     */
    private static void assertReadableWord(Button button) {
        assertFalse(button.getText().toString().isEmpty());
        int background = backgroundColour(button);
        assertTrue("text " + Integer.toHexString(button.getCurrentTextColor()) + " on " + Integer.toHexString(background),
                contrast(button.getCurrentTextColor(), background) >= 3.0);
    }

    @Test
    public void theRatedStarsStandApartFromTheOthers() {
        ComponentLabelStarRating stars = new ComponentLabelStarRating(context);
        stars.setRating(3);
        List<ImageView> views = new ArrayList<>();
        // forEachStar takes a Kotlin function that returns Unit, so the Java lambda has to return
        // kotlin.Unit.INSTANCE.
        stars.forEachStar(star -> {
            views.add(star);
            return kotlin.Unit.INSTANCE;
        });
        // The first star stands for a rated star and the last for an unrated one. The two
        // isSelected assertions confirm that a rating of 3 left them in those states.
        int rated = centreColour(views.get(0).getDrawable());
        int unrated = centreColour(views.get(views.size() - 1).getDrawable());
        assertTrue(views.get(0).isSelected());
        assertFalse(views.get(views.size() - 1).isSelected());
        assertTrue(contrast(rated, unrated) >= 3.0);
    }

    @Test
    public void theSelectedSampleLabelShowsInItsOwnReadableColour() {
        // Call order: data, then viewport, then the selection, and measure and layout last. The
        // labels are read as children only after layout has placed them.
        ChartSamplesScale scale = new ChartSamplesScale(context, null);
        ChartViewport viewport = new ChartViewport(false, false);
        // The visible horizontal range is 2021 to 2023, so the selected 2022 lies in the middle.
        viewport.visibleRange.left = 2021;
        viewport.visibleRange.right = 2023;
        viewport.visibleRange.top = 1;
        TimeSeriesStore data = new TimeSeriesStore();
        // Five yearly keys, 2020 to 2024, each mapped to an empty list of data points.
        for (long year = 2020; year <= 2024; year++) {
            data.samplesById.put(year, Collections.<ChartDataPoint>emptyList());
        }
        scale.onResult(data);
        scale.onViewportChanged(viewport);
        // Selects key 2022, with a touch position at the origin.
        scale.onPointSelected(data, 2022L, new PointF());
        scale.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scale.layout(0, 0, 300, 200);

        TextView selected = null;
        TextView other = null;
        // Every child is cast to TextView, so the scale must hold only label views. Of the
        // unselected labels, the last one visited ends up as other.
        for (int i = 0; i < scale.getChildCount(); i++) {
            TextView label = (TextView) scale.getChildAt(i);
            if (label.isSelected()) {
                selected = label;
            } else {
                other = label;
            }
        }
        assertEquals("2022", selected.getText().toString());
        assertNotEquals(selected.getCurrentTextColor(), other.getCurrentTextColor());
        TypedValue background = new TypedValue();
        // With resolveRefs true, data holds the final ARGB colour even when the attribute refers
        // to a colour resource.
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertTrue(contrast(selected.getCurrentTextColor(), background.data) >= 3.0);
        assertTrue(contrast(other.getCurrentTextColor(), background.data) >= 3.0);
    }

    @Test
    public void theScheduleRowIsReadableOnTheEmptyLevelBackground() {
        // The cast requires the root of details_screen to be a DetailsSummaryView. Inflating with
        // a null parent leaves the root without layout params.
        DetailsSummaryView summary = (DetailsSummaryView) LayoutInflater.from(context).inflate(R.layout.details_screen, null);
        summary.showSchedule("Eco", R.drawable.ic_schedule, false);
        DetailsSummaryScheduleViewBinding schedule = summary.detailsSummaryScheduleView.binding;
        // The cast requires the schedule row's background to be a plain ColorDrawable, whose
        // colour is then compared with the empty-level resource colour.
        int background = ((ColorDrawable) schedule.scheduleView.getBackground()).getColor();
        assertEquals(context.getColor(R.color.levels_default_empty_background), background);
        assertTrue(contrast(schedule.textScheduleDescription.getCurrentTextColor(), background) >= 3.0);
    }

    @Test
    public void theWifiDialogsOfferAReadableConnectAndACancel() {
        // setup() drives the activity through create, start and resume, so its fragment manager
        // can show dialogs.
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        // Hidden network: a name and the Open cipher enable connect.
        HiddenNetworkDialog hidden = HiddenNetworkDialog.newInstance(false);
        // show only commits a transaction. executePendingTransactions runs it and idling the main
        // looper runs the posted work, so the binding exists when it is read. The same three steps
        // repeat for each dialog.
        hidden.show(host.getSupportFragmentManager(), "HiddenNetworkDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        HiddenNetworkBinding h = hidden.getBinding();
        // The cipher values are set before the name and the index, so that setCurrentIndex(1,
        // true) lands on Open.
        h.cipherPicker.setValues(Arrays.asList(CipherType.None, CipherType.Open, CipherType.WPA2));
        h.editName.setText("Home");
        h.cipherPicker.setCurrentIndex(1, true);
        assertTrue(h.connectButton.isEnabled());
        assertReadableWord(h.connectButton);
        assertFalse(h.cancelButton.getText().toString().isEmpty());
        // dismissNow removes the dialog synchronously, so the next dialog is the only one on
        // screen.
        hidden.dismissNow();

        // Known network: a password of 8 characters enables connect.
        EnterPasswordDialog password = EnterPasswordDialog.newInstance("Home", false);
        password.show(host.getSupportFragmentManager(), EnterPasswordDialog.TAG);
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        EnterPasswordBinding p = password.getBinding();
        p.editPassword.setText("12345678");
        assertTrue(p.buttonConnect.isEnabled());
        // The password text has just enabled the button, so its enabled-state text colour is the
        // one checked.
        assertReadableWord(p.buttonConnect);
        assertFalse(p.buttonCancel.getText().toString().isEmpty());
        password.dismissNow();

        // The newer password dialog: both buttons carry a word.
        EnterPasswordDialogFragment fragment = new EnterPasswordDialogFragment();
        Bundle args = new Bundle();
        // This dialog receives its network name through its arguments under the key "ssid", not
        // through a factory method.
        args.putString("ssid", "Home");
        fragment.setArguments(args);
        fragment.show(host.getSupportFragmentManager(), "EnterPasswordDialogFragment");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the presence of words is asserted for this dialog; its button colours are not
        // checked.
        FragmentCommissioningWifiEnterPasswordDialogBinding f = fragment.getBinding();
        assertFalse(f.buttonConnect.getText().toString().isEmpty());
        assertFalse(f.buttonCancel.getText().toString().isEmpty());
    }
}
