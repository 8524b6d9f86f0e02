package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareSource;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareType;
import androidx.recyclerview.widget.RecyclerView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode;
import java.util.Arrays;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A row the list binds for one item and then, recycled, for another shows only the second item.
 * Energy tariffs (the secondary heat generator's fares, FareListItem in item_fare on a GroupieAdapter as
 * TariffFragment lists them): the low and normal electricity fares show their price in their accent colour
 * (ShgElectricityTariffPresenter gives gas_100 and gas_110), the second energy source's fare has none and shows its
 * price in the label's own colours, also in a row that showed an accented fare before.
 * EV charging station (the charging mode list, ChargingModeItem rows of IconSelectionAdapter in
 * item_with_icon_selection as VcsChargingModeFragment lists them): the smart mode's row locked for want of a
 * subscription (SmartChargingModePresenter.createModeItem: "Pro" with the lock and both tints) shows its label on
 * its tinted pill, and the same row recycled for a mode without a label hides the label.
 * Energy analysis rows (ConsumerListItem in view_pill_label_item on a GroupieAdapter as
 * MainItemConverter makes them): a clickable row with a value and the info icon, recycled for a clickable row with
 * neither, shows no value text and no info icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RecycledRowRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    @Test
    public void aFareWithoutAnAccentColourShowsItsPriceInTheLabelsColoursInARecycledRow() {
        int accent = context.getColor(R.color.gas_100);
        FareListItem lowFare = new FareListItem(new FareItem(R.string.settings_heating_shg_low_fare, "Low fare", 0.2f, "0.20",
                "€/kWh", accent, FareSource.Electricity, FareType.Low), fare -> Unit.INSTANCE);
        FareListItem secondSource = new FareListItem(new FareItem(R.string.settings_heating_shg_second_energy_source,
                "Second energy source", 0.1f, "0.10", "€/kWh", null, FareSource.Fossil, FareType.Normal), fare -> Unit.INSTANCE);
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.addAll(Arrays.asList(lowFare, secondSource));
        FrameLayout list = new FrameLayout(context);

        GroupieViewHolder fresh = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(fresh, 1);
        int plain = label(fresh).getCurrentTextColor();

        GroupieViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals(accent, label(row).getCurrentTextColor());
        adapter.onViewRecycled(row);
        adapter.onBindViewHolder(row, 1);
        assertEquals("0.10 €/kWh", label(row).getText().toString());
        assertEquals(plain, label(row).getCurrentTextColor());
    }

    @Test
    public void aLockedSmartModeRowShowsItsLabelOnItsPillAndARecycledPlainRowHidesIt() {
        ChargingModeItem green = new ChargingModeItem(VehicleChargingStationChargingMode.green, "Solar", R.drawable.ic_info,
                null, null, null, null, true);
        ChargingModeItem smart = new ChargingModeItem(VehicleChargingStationChargingMode.smart, "Smart", R.drawable.ic_info,
                "Pro", R.drawable.ic_lock, R.attr.colorBase40a80_base70, R.attr.colorBase70_base30, false);
        IconSelectionAdapter<ChargingModeItem> adapter = new IconSelectionAdapter<>(item -> Unit.INSTANCE);
        adapter.setItems(Arrays.asList(green, smart));
        FrameLayout list = new FrameLayout(context);

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        TextView label = row.itemView.findViewById(R.id.label);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Pro", label.getText().toString());

        adapter.onViewRecycled(row);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void anAnalysisRowRecycledForOneWithoutAValueShowsNoValueAndNoInfoIcon() {
        ConsumerListItem heating = new ConsumerListItem(new DataPoint(new DataPoint.PillStatus.SolidPillStatus(R.color.gas_100),
                0, null, "Heating", "1,200 kWh", null, null, null, R.dimen.vcl_default_margin, true, true, false), null);
        ConsumerListItem hotWater = new ConsumerListItem(new DataPoint(new DataPoint.PillStatus.SolidPillStatus(R.color.gas_110),
                0, null, "Hot water", null, null, null, null, R.dimen.vcl_default_margin, true, false, false), null);
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.addAll(Arrays.asList(heating, hotWater));

        GroupieViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        TextView info = row.itemView.findViewById(R.id.info);
        assertEquals("1,200 kWh", info.getText().toString());
        assertNotNull(info.getCompoundDrawablesRelative()[2]);
        adapter.onViewRecycled(row);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", info.getText().toString());
        assertNull(info.getCompoundDrawablesRelative()[2]);
    }

    private static TextView label(GroupieViewHolder holder) {
        return ((MenuItemView) holder.itemView).getBinding().label;
    }
}
