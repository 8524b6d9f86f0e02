package com.zenbetor.viconnect.logic.autopilot.value

/**
 * The autopilot value an event history is filtered by: the smart hysteresis feature, or the smart
 * heating curve feature of one circuit.
 */
object AutopilotHistoryFilter {

    /** History of the smart hysteresis feature. */
    @JvmStatic
    val smartHysteresis: AutopilotValue<*>
        get() = AutopilotValue.Constants.smartHysteresis

    /** History of the smart heating curve feature of the circuit with the given id. */
    @JvmStatic
    fun smartHeatingCurve(circuitId: Int): AutopilotValue<*> = RegistryFeatureValue(circuitId)
}
