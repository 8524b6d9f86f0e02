package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComparisonDatePickerView;
import com.zenbetor.vicare.view.TemperatureView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Compound views in their layouts, laid out at a phone's size in an activity with the app theme.
 * Hot-water details (the target picker TemperatureView in picker_layout, PickerLayoutBinding, over
 * temperature_view): the picker placed with a wrapped height is as high as its arrows and its value wheel, not the
 * whole screen.
 * Analysis comparison (ComparisonDatePickerView over item_date_picker): the row shows the icon the view tints
 * and is as high as its title and date lines and its padding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TemperaturePickerAndDateRowRulesTest {
    private WifiDialogAndSummaryRulesTest.Host host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
    }

    @Test
    public void temperaturePickerIsAsHighAsItsArrowsAndWheel() {
        PickerLayoutBinding screen = PickerLayoutBinding.bind(LayoutInflater.from(host).inflate(R.layout.picker_layout, null));
        TemperatureView picker = screen.picker;
        picker.setTemperatureRange(10f, 60f, 0.5f, null);
        picker.setValueInstantly(45f);
        ClickTargetRulesTest.show(host, screen.getRoot());

        View increase = picker.findViewById(R.id.increaseImage);
        View wheel = picker.findViewById(R.id.temperaturePicker);
        View decrease = picker.findViewById(R.id.decreaseImage);
        assertTrue(wheel.getHeight() > 0);
        assertEquals(increase.getHeight() + wheel.getHeight() + decrease.getHeight(), picker.getHeight());
    }

    @Test
    public void dateRowShowsItsIconAndHoldsTitleAndDate() {
        ComparisonDatePickerView row = new ComparisonDatePickerView(host);
        row.setTitle("Reference period");
        row.setDate("1 Jan 2025 – 31 Dec 2025");
        ClickTargetRulesTest.show(host, row);

        ImageView icon = row.findViewById(R.id.icon);
        assertNotNull(icon.getDrawable());
        assertTrue(icon.getHeight() > 0);
        View layout = row.getChildAt(0);
        View title = row.findViewById(R.id.title);
        View date = row.findViewById(R.id.date);
        assertEquals(layout.getPaddingTop() + title.getHeight() + date.getHeight() + layout.getPaddingBottom(), row.getHeight());
    }
}
