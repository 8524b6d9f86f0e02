package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact

/**
 * Contract of the dry contact device screen.
 */
object DryContactDevice {

    /**
     * The kind of consumer a dry contact drives: a heat pump or a generic consumer (the dry contact
     * device groups of the same names).
     */
    enum class DryContactDeviceType {
        DryContactHeatPump,
        DryContactGenericConsumer,
    }
}
