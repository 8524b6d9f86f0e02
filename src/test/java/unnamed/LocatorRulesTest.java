/*
 * Robolectric tests that call the level locators, resource locators and tariff helpers directly
 * and compare what they return against R ids or the strings those ids resolve to. Each expected
 * text is read from the same Resources or Application the code under test receives, so the checks
 * hold whatever locale the resources resolve to. Level checks use assertSame, so they prove that
 * the shared singleton INSTANCE objects are returned, not equal copies. No test depends on
 * another; each builds its own locators, and only the Robolectric application is shared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod;
import com.zenbetor.vicare.service.resource.ResourceLocator;
import com.zenbetor.vicare.service.resource.level.DhwLevel;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.ScheduleLevelStyle;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.HeatingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.LevelListLocators;
import com.zenbetor.vicare.service.resource.level.list.VariantCoolingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VariantHeatingLevelListLocator;
import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus;
import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus;
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.mode.FuelCellOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Rules of the level locators and status texts the details, eco-signal and tariff screens rest on.
 * Heating circuit and hot-water details and schedules: a heating circuit's locator is chosen by its
 * variant (HeatingCircuitTile, SchedulePreviewPresenter); the plain one gives comfort/normal/reduced their plain
 * styles, the heating and cooling variants their own heating or cooling style from the same schedule level and
 * only their own variant's temperature levels; fixed, standby, manual and eco are shared; anything else becomes a
 * custom level named by its name or tag. The hot-water locator (DhwDetailsPresenter, DhwTilePresenter) maps its
 * temperature and schedule levels to their DhwLevel, the rest to a program level carrying the tag.
 * Operating mode labels (ResourceLocator through OperatingModeDescriptor): each fuel-cell mode gets its own
 * text, an unlisted one its code.
 * Eco signals: the gas signal (EcoGaz view model, CallbackDispatcher4) gets its icon, name and description by
 * status (Unknown has no name but an unknown description); the grid signal (EcoWatt today and next days) gets its
 * background, icon, name (Green and GreenEco share it) and description by status, and an hour as HH:mm in its zone.
 * Tariffs: a tariff list's title by status (TariffListingPresenter), billing period, price resolution
 * (TariffSummaryPresenter5), working price type and status icon (TariffSummaryPresenter4).
 * Tariff congratulations (TariffsNotReadyCongratulationsViewModel): tariffs are ready once an active tariff
 * has a dynamic or time-based working price (ModeSwitchingFunction 0).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LocatorRulesTest {

    /**
     * The instanceof check runs first, with the level's toString as its message, so a wrong kind
     * of level fails by showing what came back instead of failing on its name.
     */
    private static void assertCustom(String name, LevelLocator level) {
        assertTrue(String.valueOf(level), level instanceof ScheduleLevelStyle.CustomLevel);
        // The expected name may be null; the null-input cases below pass null here and expect a
        // custom level without a name, not an exception.
        assertEquals(name, level.getScheduleLevelName());
    }

    @Test
    public void theHeatingLocatorsGiveEachVariantItsStylesAndShareTheRest() {
        // The locators take no constructor arguments, so the variant is fixed by the class alone;
        // the same schedule level gives different styles depending on which of the three is asked.
        HeatingLevelListLocator plain = new HeatingLevelListLocator();
        VariantHeatingLevelListLocator heating = new VariantHeatingLevelListLocator();
        VariantCoolingLevelListLocator cooling = new VariantCoolingLevelListLocator();

        // locatorFor takes temperature levels and locate takes schedule levels; both must land on
        // the same singleton for the plain variant.
        assertSame(ScheduleLevelStyle.Comfort.INSTANCE, plain.locatorFor(HeatingTemperatureLevel.Comfort));
        assertSame(ScheduleLevelStyle.Normal.INSTANCE, plain.locatorFor(HeatingTemperatureLevel.Normal));
        assertSame(ScheduleLevelStyle.Reduced.INSTANCE, plain.locatorFor(HeatingTemperatureLevel.Reduced));
        assertSame(ScheduleLevelStyle.Comfort.INSTANCE, plain.locate(HeatingScheduleLevel.comfort));
        assertSame(ScheduleLevelStyle.Normal.INSTANCE, plain.locate(HeatingScheduleLevel.normal));
        assertSame(ScheduleLevelStyle.Reduced.INSTANCE, plain.locate(HeatingScheduleLevel.reduced));

        // The heating variant maps the plain schedule levels comfort, normal and reduced to its
        // Heating styles, because a schedule level carries no variant and the locator supplies it.
        assertSame(ScheduleLevelStyle.ComfortHeating.INSTANCE, heating.locatorFor(HeatingTemperatureLevel.ComfortHeating));
        assertSame(ScheduleLevelStyle.NormalHeating.INSTANCE, heating.locatorFor(HeatingTemperatureLevel.NormalHeating));
        assertSame(ScheduleLevelStyle.ReducedHeating.INSTANCE, heating.locatorFor(HeatingTemperatureLevel.ReducedHeating));
        assertSame(ScheduleLevelStyle.ComfortHeating.INSTANCE, heating.locate(HeatingScheduleLevel.comfort));
        assertSame(ScheduleLevelStyle.NormalHeating.INSTANCE, heating.locate(HeatingScheduleLevel.normal));
        assertSame(ScheduleLevelStyle.ReducedHeating.INSTANCE, heating.locate(HeatingScheduleLevel.reduced));

        // The cooling variant turns the same three schedule levels into Cooling styles, mirroring
        // the heating block above.
        assertSame(ScheduleLevelStyle.ComfortCooling.INSTANCE, cooling.locatorFor(HeatingTemperatureLevel.ComfortCooling));
        assertSame(ScheduleLevelStyle.NormalCooling.INSTANCE, cooling.locatorFor(HeatingTemperatureLevel.NormalCooling));
        assertSame(ScheduleLevelStyle.ReducedCooling.INSTANCE, cooling.locatorFor(HeatingTemperatureLevel.ReducedCooling));
        assertSame(ScheduleLevelStyle.ComfortCooling.INSTANCE, cooling.locate(HeatingScheduleLevel.comfort));
        assertSame(ScheduleLevelStyle.NormalCooling.INSTANCE, cooling.locate(HeatingScheduleLevel.normal));
        assertSame(ScheduleLevelStyle.ReducedCooling.INSTANCE, cooling.locate(HeatingScheduleLevel.reduced));

        // Shared by all three; another variant's level (or a hot-water level) is a custom level, null one without a name.
        for (LevelListLocators locator : Arrays.<LevelListLocators>asList(plain, heating, cooling)) {
            // Typed as LevelListLocators, so each shared mapping is proven for all three classes
            // through the same interface call.
            assertSame(ScheduleLevelStyle.Manual.INSTANCE, locator.locatorFor(HeatingTemperatureLevel.Manual));
            assertSame(ScheduleLevelStyle.Eco.INSTANCE, locator.locatorFor(HeatingTemperatureLevel.Eco));
            assertSame(ScheduleLevelStyle.Fixed.INSTANCE, locator.locate(HeatingScheduleLevel.fixed));
            assertSame(ScheduleLevelStyle.Standby.INSTANCE, locator.locate(HeatingScheduleLevel.standby));
            // The custom name is the level's tag "temp-2", not the constant name temp2, so
            // schedule-level fallbacks are named by tag.
            assertCustom("temp-2", locator.locate(DhwScheduleLevel.temp2));
            // Null input in either method yields a custom level whose name is null; a null return
            // would fail the instanceof check in assertCustom.
            assertCustom(null, locator.locate(null));
            assertCustom(null, locator.locatorFor(null));
        }
        // A temperature level of another variant falls back to a custom level named by its enum
        // name, for example ComfortHeating on the plain locator gives "ComfortHeating".
        assertCustom("ComfortHeating", plain.locatorFor(HeatingTemperatureLevel.ComfortHeating));
        assertCustom("Comfort", heating.locatorFor(HeatingTemperatureLevel.Comfort));
        assertCustom("NormalHeating", cooling.locatorFor(HeatingTemperatureLevel.NormalHeating));
    }

    @Test
    public void theHotWaterLocatorGivesEachLevelItsDhwLevelAndTheRestAProgramLevel() {
        // The hot-water locator returns DhwLevel values rather than ScheduleLevelStyle, so it has
        // its own fallback kind.
        DhwLevelListLocator locator = new DhwLevelListLocator();

        // Only On, Normal and Temp2 are checked as temperature levels; Top, Off and Standby appear
        // only as schedule levels below.
        assertSame(DhwLevel.On.INSTANCE, locator.locatorFor(DhwTemperatureLevel.On));
        assertSame(DhwLevel.Normal.INSTANCE, locator.locatorFor(DhwTemperatureLevel.Normal));
        assertSame(DhwLevel.Temp2.INSTANCE, locator.locatorFor(DhwTemperatureLevel.Temp2));
        assertSame(DhwLevel.Top.INSTANCE, locator.locate(DhwScheduleLevel.top));
        assertSame(DhwLevel.On.INSTANCE, locator.locate(DhwScheduleLevel.on));
        assertSame(DhwLevel.Normal.INSTANCE, locator.locate(DhwScheduleLevel.normal));
        assertSame(DhwLevel.Temp2.INSTANCE, locator.locate(DhwScheduleLevel.temp2));
        assertSame(DhwLevel.Off.INSTANCE, locator.locate(DhwScheduleLevel.off));
        assertSame(DhwLevel.Standby.INSTANCE, locator.locate(DhwScheduleLevel.standby));

        // A heating schedule level is not rejected but wrapped in an OperatingProgramLevel; the
        // declared type shows that locate returns a DhwLevel.
        DhwLevel heatingLevel = locator.locate(HeatingScheduleLevel.comfort);
        assertTrue(heatingLevel instanceof DhwLevel.OperatingProgramLevel);
        // The program level keeps the schedule level's tag, "comfort" in lower case as the
        // schedule value spells it.
        assertEquals("comfort", heatingLevel.getScheduleLevelName());
        // A temperature-level fallback is named by its enum name, so Eco gives "Eco".
        assertEquals("Eco", locator.locatorFor(HeatingTemperatureLevel.Eco).getScheduleLevelName());
        // Calling getScheduleLevelName on the result proves that null input still returns a level;
        // a null return would throw here.
        assertNull(locator.locate(null).getScheduleLevelName());
        assertNull(locator.locatorFor(null).getScheduleLevelName());
    }

    @Test
    public void eachFuelCellModeGetsItsOwnLabelAndAnUnlistedOneItsCode() {
        // Both the expected strings and ResourceLocator use these Resources, so the comparison
        // does not depend on the text of any one locale.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ResourceLocator locator = new ResourceLocator(resources);
        // Rows pair each listed fuel-cell mode with its string id; the loop below casts both
        // columns back to their types.
        Object[][] modes = {
                {FuelCellOperatingMode.ecological, R.string.value_fuel_cell_operatingMode_ecological},
                {FuelCellOperatingMode.economical, R.string.value_fuel_cell_operatingMode_economical},
                {FuelCellOperatingMode.heatControlled, R.string.value_fuel_cell_operatingMode_heatControlled},
                {FuelCellOperatingMode.maintenance, R.string.value_fuel_cell_operatingMode_maintenance},
                {FuelCellOperatingMode.standby, R.string.value_fuel_cell_operatingMode_standby},
                {FuelCellOperatingMode.party, R.string.value_fuel_cell_operatingMode_party},
                {FuelCellOperatingMode.energyControlled, R.string.value_fuel_cell_operatingMode_energyControlled},
                {FuelCellOperatingMode.chimneySweeperMode, R.string.value_fuel_cell_operatingMode_chimneySweeperMode},
                {FuelCellOperatingMode.holidayWithFuelCellOn, R.string.value_fuel_cell_operatingMode_holidayWithFuelCellOn},
                {FuelCellOperatingMode.holidayWithFuelCellOff, R.string.value_fuel_cell_operatingMode_holidayWithFuelCellOff},
        };
        for (Object[] mode : modes) {
            // Each mode's label must equal its own string; two modes sharing one id would still
            // pass only if their texts matched.
            assertEquals(resources.getString((Integer) mode[1]), locator.getNameForOperatingMode((FuelCellOperatingMode) mode[0]));
        }
        // A mode built from a code the table does not know comes back as the raw code,
        // "powerSaving" here, rather than as an empty or generic text.
        assertEquals("powerSaving", locator.getNameForOperatingMode(new FuelCellOperatingMode("powerSaving")));
    }

    /** Ventilation: the filter-change mode is labelled as filter change, not as standby. */
    @Test
    public void theFilterChangeVentilationModeGetsItsOwnLabel() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ResourceLocator locator = new ResourceLocator(resources);
        // The filter-change mode must resolve to its own resource string; the equality check fails
        // if the label matches any other text.
        assertEquals(resources.getString(R.string.value_ventilation_operatingMode_filterChange),
                locator.getNameForOperatingMode(VentilationOperatingMode.filterChange));
    }

    @Test
    public void theGasSignalGetsIconNameAndDescriptionByStatus() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // iconFor is static and needs no Resources, while signalName and description are instance
        // methods that read text through the Resources given here.
        GasStatusResources gas = new GasStatusResources(resources);

        assertEquals(R.drawable.ic_ecowatt_ecogaz_green_color, GasStatusResources.iconFor(GasConsumptionStatus.Green));
        assertEquals(R.drawable.ic_ecogaz_signal_yellow, GasStatusResources.iconFor(GasConsumptionStatus.Yellow));
        assertEquals(R.drawable.ic_ecowatt_ecogaz_signal_orange, GasStatusResources.iconFor(GasConsumptionStatus.Orange));
        assertEquals(R.drawable.ic_cross_red, GasStatusResources.iconFor(GasConsumptionStatus.Red));
        // Unknown is the only status here mapped to the warning icon; the four colour statuses
        // each have their own drawable.
        assertEquals(R.drawable.ic_warning, GasStatusResources.iconFor(GasConsumptionStatus.Unknown));

        assertEquals(resources.getString(R.string.ecogaz_signal_name_green), gas.signalName(GasConsumptionStatus.Green));
        assertEquals(resources.getString(R.string.ecogaz_signal_name_yellow), gas.signalName(GasConsumptionStatus.Yellow));
        assertEquals(resources.getString(R.string.ecogaz_signal_name_orange), gas.signalName(GasConsumptionStatus.Orange));
        assertEquals(resources.getString(R.string.ecogaz_signal_name_red), gas.signalName(GasConsumptionStatus.Red));
        // Unknown's name is the empty string, while its description below is a real resource text.
        assertEquals("", gas.signalName(GasConsumptionStatus.Unknown));

        assertEquals(resources.getString(R.string.ecogaz_consumption_status_description_green), gas.description(GasConsumptionStatus.Green));
        assertEquals(resources.getString(R.string.ecogaz_consumption_status_description_yellow), gas.description(GasConsumptionStatus.Yellow));
        assertEquals(resources.getString(R.string.ecogaz_consumption_status_description_orange), gas.description(GasConsumptionStatus.Orange));
        assertEquals(resources.getString(R.string.ecogaz_consumption_status_description_red), gas.description(GasConsumptionStatus.Red));
        assertEquals(resources.getString(R.string.ecogaz_consumption_status_description_unknown), gas.description(GasConsumptionStatus.Unknown));
    }

    @Test
    public void theGridSignalGetsBackgroundIconNameAndDescriptionByStatusAndItsHourInItsZone() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        StatusFormatter grid = new StatusFormatter(resources);
        // Columns are status, background colour attribute, icon drawable, name string and
        // description string; the GreenEco row reuses the Green name id but has its own attribute,
        // icon and description.
        Object[][] statuses = {
                {ElectricityConsumptionStatus.Red, R.attr.colorEcoWattSignalsStatusBackgroundRed, R.drawable.ic_electricity_red,
                        R.string.ecowatt_consumption_status_name_red, R.string.ecowatt_consumption_status_description_red},
                {ElectricityConsumptionStatus.Orange, R.attr.colorEcoWattSignalsStatusBackgroundOrange, R.drawable.ic_ecowatt_ecogaz_signal_orange,
                        R.string.ecowatt_consumption_status_name_orange, R.string.ecowatt_consumption_status_description_orange},
                {ElectricityConsumptionStatus.Green, R.attr.colorEcoWattSignalsStatusBackgroundGreen, R.drawable.ic_ecowatt_ecogaz_green_color,
                        R.string.ecowatt_consumption_status_name_green, R.string.ecowatt_consumption_status_description_green},
                {ElectricityConsumptionStatus.GreenEco, R.attr.colorEcoWattSignalsStatusBackgroundGreenEco, R.drawable.ic_ecowatt_ecogreen_color,
                        R.string.ecowatt_consumption_status_name_green, R.string.ecowatt_consumption_status_description_greeneco},
                {ElectricityConsumptionStatus.Unknown, R.attr.colorEcoWattSignalsStatusBackgroundUnknown, R.drawable.ic_help,
                        R.string.ecowatt_consumption_status_name_unknown, R.string.ecowatt_consumption_status_description_unknown},
        };
        for (Object[] s : statuses) {
            ElectricityConsumptionStatus status = (ElectricityConsumptionStatus) s[0];
            // The status name is the failure message so a wrong row names itself; unboxing to int
            // selects the numeric assertEquals instead of the Object overload.
            assertEquals(status.name(), (int) (Integer) s[1], StatusFormatter.getBackgroundColorAttr(status));
            assertEquals(status.name(), (int) (Integer) s[2], StatusFormatter.getStatusIconRes(status));
            // Name and description come through the StatusFormatter instance because they need
            // Resources, while the background and icon lookups are static.
            assertEquals(resources.getString((Integer) s[3]), grid.getName(status));
            assertEquals(resources.getString((Integer) s[4]), grid.getDescription(status));
        }
        // The zone's offset is +05:45, so 14:05 there is 08:20 in UTC; seeing "14:05" proves the
        // time is printed in the value's own zone, and the 45-minute offset would change the
        // minutes too if it were converted.
        assertEquals("14:05", StatusFormatter.formatTime(ZonedDateTime.of(2026, 12, 15, 14, 5, 0, 0, ZoneId.of("Asia/Kathmandu"))));
    }

    @Test
    public void tariffTextsAndIconsFollowStatusPeriodResolutionAndPriceType() {
        Application context = RuntimeEnvironment.getApplication();
        // TariffsLocator takes a context and the result of StandIns.flags; an empty map is passed,
        // so these labels are checked with no flags set.
        TariffsLocator tariffs = new TariffsLocator(context, StandIns.flags(Collections.emptyMap()));

        assertEquals(context.getString(R.string.tariffs_common_history_tariffs), tariffs.statusLabel(TariffStatus.Historic));
        assertEquals(context.getString(R.string.tariffs_common_draft_tariffs), tariffs.statusLabel(TariffStatus.Draft));
        assertEquals(context.getString(R.string.tariffs_common_future_tariffs), tariffs.statusLabel(TariffStatus.Future));
        // An active tariff list gets an empty title, unlike the three other statuses.
        assertEquals("", tariffs.statusLabel(TariffStatus.Active));

        // Each BillingPeriod constant maps to the generic common day, month, quarter or year
        // string.
        assertEquals(context.getString(R.string.common_day), tariffs.billingPeriodLabel(BillingPeriod.DAILY));
        assertEquals(context.getString(R.string.common_month), tariffs.billingPeriodLabel(BillingPeriod.MONTHLY));
        assertEquals(context.getString(R.string.common_quarter), tariffs.billingPeriodLabel(BillingPeriod.QUARTERLY));
        assertEquals(context.getString(R.string.common_year), tariffs.billingPeriodLabel(BillingPeriod.YEARLY));

        assertEquals(context.getString(R.string.dynamic_price_time_resolution_hourly), tariffs.resolutionLabel(Resolution.Hour));
        assertEquals(context.getString(R.string.dynamic_price_time_resolution_fifteen_min), tariffs.resolutionLabel(Resolution.QuarterHour));
        // An unknown resolution falls back to the common unknown text.
        assertEquals(context.getString(R.string.common_unknown), tariffs.resolutionLabel(Resolution.Unknown));

        // The label is chosen by the WorkingPrice subclass; each price is built with its
        // no-argument constructor, so only its type decides.
        assertEquals(context.getString(R.string.tariffs_working_price_selection_dynamic_title), tariffs.workingPriceTypeLabel(new DynamicPrice()));
        assertEquals(context.getString(R.string.tariffs_working_price_selection_static_title), tariffs.workingPriceTypeLabel(new StaticPrice()));
        assertEquals(context.getString(R.string.tariffs_working_price_selection_volume_based_title), tariffs.workingPriceTypeLabel(new TieredPrices()));
        assertEquals(context.getString(R.string.tariffs_working_price_selection_time_based_title), tariffs.workingPriceTypeLabel(new TimeBasedPrice()));

        // iconForStatus is static and, unlike statusLabel, gives Active its own drawable.
        assertEquals(R.drawable.ic_tariff_consumption_lightbulb_history, TariffsLocator.iconForStatus(TariffStatus.Historic));
        assertEquals(R.drawable.ic_tariff_consumption_lightbulb_draft, TariffsLocator.iconForStatus(TariffStatus.Draft));
        assertEquals(R.drawable.ic_tariff_consumption_lightbulb_active, TariffsLocator.iconForStatus(TariffStatus.Active));
        assertEquals(R.drawable.ic_tariff_consumption_lightbulb_future, TariffsLocator.iconForStatus(TariffStatus.Future));
    }

    /**
     * Builds a tariff where only status and working price vary; the other fields are copied from a
     * default-constructed Tariff so the result depends on those two arguments alone.
     */
    private static Tariff tariff(TariffStatus status, WorkingPrice price) {
        Tariff d = new Tariff();
        return new Tariff(null, "", "", null, null, null, status, false, d.getGreenEnergy(), null, d.getDiscounts(),
                d.getAdvancePayment(), d.getBasePrice(), price);
    }

    @Test
    public void tariffsAreReadyOnceAnActiveTariffHasADynamicOrTimeBasedPrice() {
        // The function is built with 0 and invoked with a list of tariffs, returning whether
        // tariffs count as ready.
        ModeSwitchingFunction ready = new ModeSwitchingFunction(0);

        // One active dynamic tariff is enough even when the list also holds a future one.
        assertEquals(true, ready.invoke(Arrays.asList(tariff(TariffStatus.Future, new DynamicPrice()), tariff(TariffStatus.Active, new DynamicPrice()))));
        assertEquals(true, ready.invoke(Collections.singletonList(tariff(TariffStatus.Active, new TimeBasedPrice()))));
        // An active tariff with a static price does not count, so status alone is not enough.
        assertEquals(false, ready.invoke(Collections.singletonList(tariff(TariffStatus.Active, new StaticPrice()))));
        // A time-based price on a draft tariff does not count, so price type alone is not enough
        // either.
        assertEquals(false, ready.invoke(Collections.singletonList(tariff(TariffStatus.Draft, new TimeBasedPrice()))));
        // An empty list gives false rather than an error.
        assertEquals(false, ready.invoke(Collections.emptyList()));
    }
}
