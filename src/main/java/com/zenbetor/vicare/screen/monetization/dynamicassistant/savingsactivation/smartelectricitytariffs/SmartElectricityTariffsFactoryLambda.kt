/*
 * Supplies SmartElectricityTariffsFragment instances through one shared no-argument function
 * object; each invoke builds a separate fragment.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs

internal class SmartElectricityTariffsFactoryLambda : () -> SmartElectricityTariffsFragment {
    companion object {
        @JvmField
        val INSTANCE = SmartElectricityTariffsFactoryLambda()
    }

    override fun invoke(): SmartElectricityTariffsFragment {
        return SmartElectricityTariffsFragment()
    }
}
