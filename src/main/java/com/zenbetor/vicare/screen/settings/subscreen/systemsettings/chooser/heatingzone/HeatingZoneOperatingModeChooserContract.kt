package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.heatingzone

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserContract

/**
 * Contract of the heating zone operating mode chooser (HeatingZoneOperatingModeChooserPresenter;
 * no fragment of it is in this tree): the common chooser contract. Nothing in this tree shows more.
 */
interface HeatingZoneOperatingModeChooserContract {

    interface View : OperatingModeChooserContract.View

    interface Presenter : OperatingModeChooserContract.Presenter
}
