/*
 * Presents a screen of energy-saving recommendations filtered by category. The constructor picks
 * one fixed catalogue from the topic in the view state: an electricity one with three groups or a
 * gas one with five. Each group is tagged with the filter it answers to. onStart and
 * onFiltersChanged push the header image, the filter list, the selected filter and the item list
 * to the view. filterItems flattens the chosen groups into rows, each header followed by its
 * items. The view state holds the selected filter and topic, and saveState returns it so the
 * selection can be restored.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.roomsettings.ecogestures.EcoGesturesScreen;
import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesFilters;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EcoGesturesPresenter extends AbstractScreenPresenter<EcoGesturesFilterView> implements EcoGesturesFiltersListener {

    /**
     * Replaced, not mutated, on each filter change; its topic is kept from the state given to the
     * constructor.
     */
    public EcoGesturesScreen.ViewState viewState;
    /**
     * Built once in the constructor; with no later updates, the content is fixed for the
     * presenter's lifetime.
     */
    public final EcoGestures recommendations;
    /**
     * Constant id, also returned as the screen title.
     */
    public final String screenId;

    public EcoGesturesPresenter(EcoGesturesFilterView view, EcoGesturesNavigator navigator, EcoGesturesScreen.ViewState state, NavigationManager navigationManager) {
        super(view);

        this.viewState = state;
        // The temperature unit is read only here, so a later change of unit shows only after a new
        // presenter is built.
        TemperatureUnit temperatureUnit = ServiceHolder.provider.getTemperatureUnit();

        // Only the two consumption topics are handled; any other topic reaches noWhenBranchMatched
        // and construction fails.
        switch (this.viewState.topic) {
            case ElectricityConsumption:
                // The All entry comes first and is the only one created with true; each later
                // entry has a matching group tagged with the same filter.
                List<EcoGesturesFilterItem> filterIds = ListUtils3.listOf(new EcoGesturesFilterItem[]{new EcoGesturesFilterItem(R.string.common_all, EcoGesturesFilters.ALL, true), new EcoGesturesFilterItem(R.string.ecogestures_ecowatt_green_eco_section_title, EcoGesturesFilters.ELECTRICITY_CONSUMPTION_GREEN_ECO, false), new EcoGesturesFilterItem(R.string.ecogestures_ecowatt_green_section_title, EcoGesturesFilters.ELECTRICITY_CONSUMPTION_GREEN, false), new EcoGesturesFilterItem(R.string.ecogestures_ecowatt_orange_and_red_section_title, EcoGesturesFilters.ELECTRICITY_CONSUMPTION_ORANGE_RED, false)});

                // Header image, filter list and groups. The electric-vehicle charging item appears
                // in both the green-eco and the orange-and-red groups, so it is listed twice under
                // All. Any unit other than Celsius selects the Fahrenheit strings.
                this.recommendations = new EcoGestures(R.drawable.ic_ecowatt_signals_recommended_eco_gestures_header, filterIds, ListUtils3.listOf(new EcoGesturesGroup[]{
                        new EcoGesturesGroup(R.string.ecogestures_ecowatt_green_eco_section_title, ListUtils3.listOf(new EcoGesturesItem[]{new EcoGesturesItem(R.string.ecogestures_ecowatt_electric_vehicle_charging_title, R.string.ecogestures_ecowatt_electric_vehicle_charging_description, R.drawable.ic_comfort_savings_usp_bulb), new EcoGesturesItem(R.string.ecogestures_ecowatt_schedule_household_uses_title, R.string.ecogestures_ecowatt_schedule_household_uses_description, R.drawable.ic_comfort_savings_usp_bulb), new EcoGesturesItem(R.string.ecogestures_ecowatt_water_heater_management_title, R.string.ecogestures_ecowatt_water_heater_management_description, R.drawable.ic_vi_care_plus_dhw_savings)}), EcoGesturesFilters.ELECTRICITY_CONSUMPTION_GREEN_ECO),
                        new EcoGesturesGroup(R.string.ecogestures_ecowatt_green_section_title, ListUtils3.listOf(new EcoGesturesItem[]{new EcoGesturesItem(R.string.ecogestures_ecowatt_generalize_led_lighting_title, R.string.ecogestures_ecowatt_generalize_led_lighting_description, R.drawable.ic_comfort_savings_usp_bulb), new EcoGesturesItem(R.string.ecogestures_ecowatt_cover_the_pans_title, R.string.ecogestures_ecowatt_cover_the_pans_description, R.drawable.ic_kitchen_savings), new EcoGesturesItem(R.string.ecogestures_ecowatt_reduce_dhw_usage_title, R.string.ecogestures_ecowatt_reduce_dhw_usage_description, R.drawable.ic_vi_care_plus_dhw_savings), new EcoGesturesItem(temperatureUnit == TemperatureUnit.Celsius ? R.string.ecogestures_ecogaz_dhw_heater_temperature_title_celsius : R.string.ecogestures_ecogaz_dhw_heater_temperature_title_fahrenheit, R.string.ecogestures_ecogaz_dhw_heater_temperature_description, R.drawable.ic_vi_care_plus_dhw_savings), new EcoGesturesItem(temperatureUnit == TemperatureUnit.Celsius ? R.string.ecogestures_ecogaz_heat_home_title_celsius : R.string.ecogestures_ecogaz_heat_home_title_fahrenheit, temperatureUnit == TemperatureUnit.Celsius ? R.string.ecogestures_ecogaz_heat_home_description_celsius : R.string.ecogestures_ecogaz_heat_home_description_fahrenheit, R.drawable.ic_vi_care_plus_dhw_savings)}), EcoGesturesFilters.ELECTRICITY_CONSUMPTION_GREEN),
                        new EcoGesturesGroup(R.string.ecogestures_ecowatt_orange_and_red_section_title, ListUtils3.listOf(new EcoGesturesItem[]{new EcoGesturesItem(R.string.ecogestures_ecowatt_household_management_title, R.string.ecogestures_ecowatt_household_management_description, R.drawable.ic_comfort_savings_usp_bulb), new EcoGesturesItem(R.string.ecogestures_ecowatt_heating_optimization_title, R.string.ecogestures_ecowatt_heating_optimization_description, R.drawable.ic_vi_care_plus_heating_savings), new EcoGesturesItem(R.string.ecogestures_ecowatt_lighting_conservation_title, R.string.ecogestures_ecowatt_lighting_conservation_description, R.drawable.ic_comfort_savings_usp_bulb), new EcoGesturesItem(R.string.ecogestures_ecowatt_cooking_moderation_title, R.string.ecogestures_ecowatt_cooking_moderation_description, R.drawable.ic_kitchen_savings), new EcoGesturesItem(R.string.ecogestures_ecowatt_electric_vehicle_charging_title, R.string.ecogestures_ecowatt_electric_vehicle_charging_description, R.drawable.ic_comfort_savings_usp_bulb)}), EcoGesturesFilters.ELECTRICITY_CONSUMPTION_ORANGE_RED)}));
                break;
            case GasConsumption:
                // The gas catalogue has five filters after All, one per group. Its kitchen group
                // reuses the pan-covering item from the electricity strings.
                this.recommendations = new EcoGestures(R.drawable.ic_ecogaz_signals_recommended_eco_gestures_header, ListUtils3.listOf(new EcoGesturesFilterItem[]{new EcoGesturesFilterItem(R.string.common_all, EcoGesturesFilters.ALL, true), new EcoGesturesFilterItem(R.string.ecogestures_ecogaz_maintain_heating_section_title, EcoGesturesFilters.GAS_CONSUMPTION_MAINTAIN_HEATING, false), new EcoGesturesFilterItem(R.string.ecogestures_ecogaz_improve_heating_section_title, EcoGesturesFilters.GAS_CONSUMPTION_IMPROVE_HEATING, false), new EcoGesturesFilterItem(R.string.ecogestures_ecogaz_reduce_dhw_consumption_section_title, EcoGesturesFilters.GAS_CONSUMPTION_REDUCE_HOT_WATER_CONSUMPTION, false), new EcoGesturesFilterItem(R.string.ecogestures_ecogaz_kitchen_savings_section_title, EcoGesturesFilters.GAS_CONSUMPTION_KITCHEN_SAVINGS, false), new EcoGesturesFilterItem(R.string.ecogestures_ecogaz_reduce_heat_loss_section_title, EcoGesturesFilters.GAS_CONSUMPTION_REDUCE_HEAT_LOSS, false)}), ListUtils3.listOf(new EcoGesturesGroup[]{
                        new EcoGesturesGroup(R.string.ecogestures_ecogaz_maintain_heating_section_title, ListUtils3.listOf(new EcoGesturesItem[]{new EcoGesturesItem(temperatureUnit == TemperatureUnit.Celsius ? R.string.ecogestures_ecogaz_heat_home_title_celsius : R.string.ecogestures_ecogaz_heat_home_title_fahrenheit, temperatureUnit == TemperatureUnit.Celsius ? R.string.ecogestures_ecogaz_heat_home_description_celsius : R.string.ecogestures_ecogaz_heat_home_description_fahrenheit, R.drawable.ic_vi_care_plus_savings_assistant_features_heat_control), new EcoGesturesItem(R.string.ecogestures_ecogaz_install_thermostat_title, R.string.ecogestures_ecogaz_install_thermostat_description, R.drawable.ic_vi_care_plus_savings_assistant_features_heat_control)}), EcoGesturesFilters.GAS_CONSUMPTION_MAINTAIN_HEATING),
                        new EcoGesturesGroup(R.string.ecogestures_ecogaz_improve_heating_section_title, ListUtils3.listOf(new EcoGesturesItem[]{new EcoGesturesItem(R.string.ecogestures_ecogaz_service_boiler_title, R.string.ecogestures_ecogaz_service_boiler_description, R.drawable.ic_vi_care_plus_heating_savings), new EcoGesturesItem(R.string.ecogestures_ecogaz_purge_radiators_title, R.string.ecogestures_ecogaz_purge_radiators_description, R.drawable.ic_vi_care_plus_heating_savings), new EcoGesturesItem(R.string.ecogestures_ecogaz_change_old_boiler_title, R.string.ecogestures_ecogaz_change_old_boiler_description, R.drawable.ic_vi_care_plus_heating_savings), new EcoGesturesItem(R.string.ecogestures_ecogaz_dont_cover_radiators_title, R.string.ecogestures_ecogaz_dont_cover_radiators_description, R.drawable.ic_vi_care_plus_heating_savings)}), EcoGesturesFilters.GAS_CONSUMPTION_IMPROVE_HEATING),
                        new EcoGesturesGroup(R.string.ecogestures_ecogaz_reduce_dhw_consumption_section_title, ListUtils3.listOf(new EcoGesturesItem[]{new EcoGesturesItem(R.string.ecogestures_ecogaz_install_flow_reducers_title, R.string.ecogestures_ecogaz_install_flow_reducers_description, R.drawable.ic_vi_care_plus_dhw_savings), new EcoGesturesItem(temperatureUnit == TemperatureUnit.Celsius ? R.string.ecogestures_ecogaz_dhw_heater_temperature_title_celsius : R.string.ecogestures_ecogaz_dhw_heater_temperature_title_fahrenheit, R.string.ecogestures_ecogaz_dhw_heater_temperature_description, R.drawable.ic_vi_care_plus_dhw_savings), new EcoGesturesItem(R.string.ecogestures_ecogaz_close_mixer_taps_title, R.string.ecogestures_ecogaz_close_mixer_taps_description, R.drawable.ic_vi_care_plus_dhw_savings), new EcoGesturesItem(R.string.ecogestures_ecogaz_quick_showers_title, R.string.ecogestures_ecogaz_quick_showers_description, R.drawable.ic_vi_care_plus_dhw_savings)}), EcoGesturesFilters.GAS_CONSUMPTION_REDUCE_HOT_WATER_CONSUMPTION),
                        new EcoGesturesGroup(R.string.ecogestures_ecogaz_kitchen_savings_section_title, ListUtils3.listOf(new EcoGesturesItem[]{new EcoGesturesItem(R.string.ecogestures_ecowatt_cover_the_pans_title, R.string.ecogestures_ecowatt_cover_the_pans_description, R.drawable.ic_kitchen_savings), new EcoGesturesItem(R.string.ecogestures_ecogaz_cooking_fire_size_title, R.string.ecogestures_ecogaz_cooking_fire_size_description, R.drawable.ic_kitchen_savings)}), EcoGesturesFilters.GAS_CONSUMPTION_KITCHEN_SAVINGS),
                        new EcoGesturesGroup(R.string.ecogestures_ecogaz_reduce_heat_loss_section_title, ListUtils3.listOf(new EcoGesturesItem[]{new EcoGesturesItem(R.string.ecogestures_ecogaz_close_shutters_title, R.string.ecogestures_ecogaz_close_shutters_description, R.drawable.ic_vi_care_plus_basic_features_remote_control), new EcoGesturesItem(R.string.ecogestures_ecogaz_install_door_sills_title, R.string.ecogestures_ecogaz_install_door_sills_description, R.drawable.ic_vi_care_plus_basic_features_remote_control), new EcoGesturesItem(R.string.ecogestures_ecogaz_install_shutters_in_chimney_title, R.string.ecogestures_ecogaz_install_shutters_in_chimney_description, R.drawable.ic_vi_care_plus_basic_features_remote_control), new EcoGesturesItem(R.string.ecogestures_ecogaz_insulate_shutter_boxes_title, R.string.ecogestures_ecogaz_insulate_shutter_boxes_description, R.drawable.ic_vi_care_plus_basic_features_remote_control), new EcoGesturesItem(R.string.ecogestures_ecogaz_insulate_dhw_tank_title, R.string.ecogestures_ecogaz_insulate_dhw_tank_description, R.drawable.ic_vi_care_plus_basic_features_remote_control), new EcoGesturesItem(R.string.ecogestures_ecogaz_improve_home_insulation_title, R.string.ecogestures_ecogaz_improve_home_insulation_description, R.drawable.ic_vi_care_plus_basic_features_remote_control)}), EcoGesturesFilters.GAS_CONSUMPTION_REDUCE_HEAT_LOSS)}));
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                throw null;
        }
        // Set after the switch; the default branch never gets here, because it throws.
        this.screenId = "ecogestures";
    }

    @Override
    public final String getTitle() {
        // Returns the fixed id rather than a localised string.
        return this.screenId;
    }

    @Override
    public final Parcelable saveState() {
        // The view state is Parcelable, so it is returned directly as the saved state.
        return this.viewState;
    }

    /**
     * Returns a mixed list of header rows and items. All keeps every group in catalogue order; any
     * other filter keeps only groups whose tag is that exact enum constant. For example, the gas
     * kitchen filter yields three rows: the header and its two items. A filter that matches no
     * group, including null, yields an empty list.
     */
    public final ArrayList filterItems(EcoGesturesFilters filter) {
        ArrayList list = new ArrayList();
        EcoGestures ecoGestures = this.recommendations;

        EcoGesturesFilters filters = EcoGesturesFilters.ALL;
        List<EcoGesturesGroup> groupForFilter = ecoGestures.groups;
        if (filter != filters) {
            ArrayList<EcoGesturesGroup> matchingGroups = new ArrayList<>();
            for (EcoGesturesGroup group : groupForFilter) {
                if (group.filter == filter) {
                    matchingGroups.add(group);
                }
            }
            groupForFilter = matchingGroups;
        }
        Iterator it = groupForFilter.iterator();
        while (it.hasNext()) {
            EcoGesturesGroup next = (EcoGesturesGroup) it.next();
            // Each kept group adds its header row before its items, even when the list is
            // filtered.
            list.add(new GestureGroupHeaderItem(next.header));
            list.addAll((Collection) next.items);
        }
        return list;
    }

    @Override
    public final void onFiltersChanged(EcoGesturesFilters tagEcoGestureFilter) {
        // The topic is copied from the old state, so only the filter changes and saveState
        // reflects the latest choice.
        this.viewState = new EcoGesturesScreen.ViewState(tagEcoGestureFilter, this.viewState.topic);
        EcoGesturesFilterView view = this.view;
        // The selected filter is shown before the items are rebuilt for it.
        view.showFilters(tagEcoGestureFilter);
        view.showItems(filterItems(tagEcoGestureFilter));
    }

    @Override
    public final void onStart() {
        // The superclass start runs first, before anything is pushed to the view.
        super.onStart();
        EcoGesturesFilterView view = this.view;
        view.showIndex(this.recommendations.headerImage);
        // Items come from the saved or initial filter, so a restored state reopens on the same
        // category.
        view.showItems(filterItems(this.viewState.selectedFilter));
        view.showDevices(this.recommendations.filters);
        view.showFilters(this.viewState.selectedFilter);
    }
}
