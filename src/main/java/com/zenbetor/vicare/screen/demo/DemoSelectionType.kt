/*
 * Lists the demo setups a user can pick, each with a drawable, a title and a description text
 * locator, an installation id string and a sort position.
 */
package com.zenbetor.vicare.screen.demo

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import unnamed.ListBuilders

/**
 * order runs from 0 to 5 in declaration order, so sorting by it gives the same sequence as the
 * ordinal.
 */
enum class DemoSelectionType(val imageId: Int, val title: StringLocator, val description: StringLocator, val installationId: String, val order: Int) {
    /**
     * The description is a parameterised locator whose parameter list holds the app_name string
     * resource id, just as the title of DemoBoilerWithSmartClimate holds app_name_smart_climate.
     */
    DemoEnergyManagement(R.drawable.ic_demo_type_energy_management, StringResourceLocator(R.string.demo_selection_energy_management_title), ParameterisedIntStringResourceLocator(R.string.demo_selection_energy_management_description_brand_any, ListBuilders.listOf(R.string.app_name)), "HEMS", 0),
    DemoSavingAssistant(R.drawable.ic_demo_type_savings_assistant, StringResourceLocator(R.string.demo_selection_saving_assistant_title), StringResourceLocator(R.string.demo_selection_saving_assistant_description), "savings-assistant", 1),
    DemoHeatPump(R.drawable.ic_demo_type_heat_pump_2022, StringResourceLocator(R.string.demo_selection_heat_pump_title), StringResourceLocator(R.string.demo_selection_heat_pump_description_brand_zenbetor), "heatpump", 2),
    /**
     * Shares its drawable and title with DemoHeatPump; only the description, installation id and
     * order differ.
     */
    DemoHeatPumpAquaSnap(R.drawable.ic_demo_type_heat_pump_2022, StringResourceLocator(R.string.demo_selection_heat_pump_title), StringResourceLocator(R.string.demo_selection_heat_pump_description_brand_carrier), "heatpump-aquasnap", 3),
    DemoGasBoilerWithSolarPanel(R.drawable.ic_demo_type_vitosol, StringResourceLocator(R.string.demo_selection_gas_boiler_with_solar_panel_title), StringResourceLocator(R.string.demo_selection_gas_boiler_with_solar_panel_description_brand_zenbetor), "demo", 4),
    DemoBoilerWithSmartClimate(R.drawable.ic_demo_type_src, ParameterisedIntStringResourceLocator(R.string.demo_selection_gas_boiler_with_smart_climate_title_brand_any, ListBuilders.listOf(R.string.app_name_smart_climate)), StringResourceLocator(R.string.demo_selection_gas_boiler_with_smart_climate_description_brand_zenbetor), "vitdens300src", 5),
}
