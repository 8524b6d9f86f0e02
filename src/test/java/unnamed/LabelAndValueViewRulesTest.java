package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.BulletListItemView;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;
import com.zenbetor.vicare.view.PillLabelItemView;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Custom views in their layouts, as the screens place them.
 * Device settings of ventilation, charging station, battery and heating devices, and the Zigbee
 * device info: the product label ComponentSettingsProductLabel in component_settings_product_label is as high as its lines,
 * shows its titles and hides the image parts when it has no image, and a tap on its edit and copy actions reaches the
 * listener the screen sets.
 * Air-quality statistics, eco signals, dynamic tariff summary, room-control settings: a PillLabelItemView in
 * view_pill_label_item holds one row, shows its subtitle and pill only once shown, and the pill shows the colour given.
 * Commissioning overview, E3 access-point step: a BulletListItemView in view_bullet_list_item shows its bullet
 * beside its text, as high as that text.
 * Heating circuit, room, ventilation, air-quality and charging station details: the SensorValuesView
 * shows each value it is given (item_sensor_value) on the screen, and a tap on a value reaches that value's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LabelAndValueViewRulesTest {
    private WifiDialogAndSummaryRulesTest.Host host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
    }

    private int screenHeight() {
        return host.getResources().getDisplayMetrics().heightPixels;
    }

    // --- Product label ---

    private ComponentSettingsProductLabel productLabel() {
        ComponentSettingsProductLabel label = new ComponentSettingsProductLabel(host);
        label.setDeviceName("Vitocal 250-A");
        label.setDeviceProductType("Heat pump");
        label.setDeviceSerialNumber("7654321012345678");
        return label;
    }

    @Test
    public void productLabelTapsOnEditAndCopyReachTheirListeners() {
        ComponentSettingsProductLabel label = productLabel();
        List<String> heard = new ArrayList<>();
        label.setOnEditDeviceNameClickListener(v -> heard.add("editName"));
        label.setOnCopySerialNumberClickListener(v -> heard.add("copySerial"));
        label.setOnEditSerialNumberClickListener(v -> heard.add("editSerial"));
        label.setSerialNumberActionsVisible(false, true);
        View root = ClickTargetRulesTest.show(host, label);

        ClickTargetRulesTest.tapCentre(root, label.findViewById(R.id.editDeviceName));
        ClickTargetRulesTest.tapCentre(root, label.findViewById(R.id.copySerialNumber));
        assertEquals(List.of("editName", "copySerial"), heard);

        label.setSerialNumberActionsVisible(true, true);
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        ClickTargetRulesTest.tapCentre(root, label.findViewById(R.id.editSerialNumber));
        assertEquals(List.of("editName", "copySerial", "editSerial"), heard);
    }

    @Test
    public void productLabelShowsItsTitlesAndIsAsHighAsItsLines() {
        ComponentSettingsProductLabel label = productLabel();
        label.setDeviceImageRes(0);
        ClickTargetRulesTest.show(host, label);

        assertEquals(host.getString(R.string.screen_components_label_productName),
                ((TextView) label.findViewById(R.id.productNameTitle)).getText().toString());
        assertEquals(host.getString(R.string.screen_components_label_serialNumber),
                ((TextView) label.findViewById(R.id.productSerialNumberTitle)).getText().toString());
        assertEquals(View.GONE, label.findViewById(R.id.deviceImage).getVisibility());
        assertEquals(View.GONE, label.findViewById(R.id.imageDivider).getVisibility());
        assertTrue(label.getHeight() < screenHeight() / 2);
    }

    // --- Pill label ---

    @Test
    public void pillLabelHoldsOneRowAndShowsItsPillOnceShown() {
        PillLabelItemView pill = new PillLabelItemView(host);
        pill.setTitle("EcoWatt");
        pill.setUpperValue("Green");
        pill.setLowerValue("Tomorrow");
        View root = ClickTargetRulesTest.show(host, pill);

        assertEquals(View.GONE, pill.getBinding().subtitleText.getVisibility());
        assertEquals(View.GONE, pill.getBinding().pillIndicator.getVisibility());
        assertTrue(pill.getHeight() < screenHeight() / 4);

        pill.showPillIndicator();
        pill.setPillIndicatorAttrColor(R.attr.colorAccent);
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        View indicator = pill.getBinding().pillIndicator;
        assertNotNull(indicator.getBackground());
        assertTrue(indicator.getWidth() > 0 && indicator.getHeight() > 0);
        assertTrue(indicator.getHeight() < pill.getHeight());
    }

    // --- Bullet list item ---

    @Test
    public void bulletListItemShowsItsBulletBesideItsText() {
        BulletListItemView item = new BulletListItemView(host);
        item.setText("Press the WPS button on the gateway");
        item.setInnerText("1");
        ClickTargetRulesTest.show(host, item);
        ViewBulletListItemBinding binding = ViewBulletListItemBinding.bind(item.getChildAt(0));

        int[] bullet = new int[2];
        int[] content = new int[2];
        binding.bullet.getLocationInWindow(bullet);
        binding.content.getLocationInWindow(content);
        assertTrue(content[0] >= bullet[0] + binding.bullet.getWidth());
        assertTrue(content[1] < bullet[1] + binding.bullet.getHeight());
        assertTrue(item.getHeight() < screenHeight() / 4);
    }

    // --- Sensor values ---

    @Test
    public void sensorValuesShowEveryValueOnScreenAndTapsReachTheirListeners() {
        SensorValuesView values = new SensorValuesView(host);
        List<String> heard = new ArrayList<>();
        values.setTemperature(new SensorValueViewItem(R.drawable.ic_pencil, "21.5 °C", item -> heard.add("temperature"), 1L,
                android.R.attr.colorBackground, null));
        values.setHumidity(new SensorValueViewItem(R.drawable.ic_copy, "45 %", item -> heard.add("humidity"), 2L,
                android.R.attr.colorBackground, null));
        values.setCo2Concentration(new SensorValueViewItem(R.drawable.ic_copy, "800 ppm", item -> heard.add("co2"), 3L,
                android.R.attr.colorBackground, null));
        View root = ClickTargetRulesTest.show(host, values);
        RecyclerView list = values.findViewById(R.id.sensorValuesList);

        assertEquals(3, list.getChildCount());
        int screenWidth = host.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < list.getChildCount(); i++) {
            int[] at = new int[2];
            list.getChildAt(i).getLocationInWindow(at);
            assertTrue(at[0] >= 0 && at[0] + list.getChildAt(i).getWidth() <= screenWidth);
            ClickTargetRulesTest.tapCentre(root, list.getChildAt(i));
        }
        assertEquals(List.of("temperature", "humidity", "co2"), heard);
    }
}
