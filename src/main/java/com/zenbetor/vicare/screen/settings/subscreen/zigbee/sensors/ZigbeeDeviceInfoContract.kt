package com.zenbetor.vicare.screen.settings.subscreen.zigbee.sensors

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The sensor values screen of a Zigbee device (ZigbeeSensorInfoPresenter): one row each for the
 * CO2 concentration, the temperature and the humidity, shown with its formatted value or hidden
 * when the device reports no such reading.
 */
interface ZigbeeDeviceInfoContract {

    interface Presenter {

        fun onBackClicked()

        /**
         * The tracking name of the screen for the device's group, or null for other groups.
         */
        fun getSensorDetailsSource(): String?
    }

    interface View : MvpView {

        fun showCo2ConcentrationRow(value: String)

        fun hideCo2ConcentrationRow()

        fun showTemperatureRow(value: String)

        fun hideTemperatureRow()

        fun showHumidityRow(value: String)

        fun hideHumidityRow()
    }
}
