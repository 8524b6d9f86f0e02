package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser

import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import unnamed.ComposedContract
import unnamed.OperatingModeOption
import unnamed.PresenterView4

/**
 * Contract of the operating mode chooser screens (OperatingModeChooserFragment and its
 * subclasses). The view members are the ones OperatingModeChooserFragment implements; the
 * presenter members are the ones it calls (back, reset and the row click, which passes the row's
 * operating mode). The older generation of the same screen is unnamed.OperatingModeChooserPresenter2
 * (SettingsView10 setItems/setAdapter/setTitle, OperatingModeView setOperatingMode/close). A row is
 * an OperatingModeOption (the mode and its label), the chooser row of that generation.
 */
interface OperatingModeChooserContract {

    interface View : ComposedContract {
        fun setTitle(title: String?)

        fun setInfoText(text: String?, @DrawableRes icon: Int?)

        fun setOperatingModes(operatingModes: List<OperatingModeOption>)

        fun selectOperatingMode(operatingMode: OperatingModeOption)
    }

    interface Presenter : PresenterView4 {
        fun navigateUp()

        fun resetMode()

        fun selectMode(operatingMode: OperatingMode)
    }
}
