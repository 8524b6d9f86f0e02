package com.zenbetor.vicare.screen.settings.subscreen.device.battery

class BatteryDeviceScreen {

    /**
     * Which device details the battery device screen shows (BatteryDeviceArgs.viewType).
     */
    enum class DetailedViewType {
        Battery,
        Photovoltaic,
    }
}
