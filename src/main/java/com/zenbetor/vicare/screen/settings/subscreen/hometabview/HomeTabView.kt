/*
 * Two home tab options, each carrying a fixed string tag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.hometabview

enum class HomeTabView(val tag: String) {
    EnergyManagement("energy_management"),
    ComfortAndControl("comfort_and_control")
}
