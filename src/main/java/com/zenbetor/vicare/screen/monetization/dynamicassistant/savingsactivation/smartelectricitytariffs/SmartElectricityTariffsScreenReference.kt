/*
 * Adapts SmartElectricityTariffsActions to a no-argument function: each invoke calls the wrapped
 * receiver's onBack.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs

import unnamed.SmartElectricityTariffsActions

internal class SmartElectricityTariffsScreenReference(
    private val receiver: SmartElectricityTariffsActions
) : () -> Unit {
    override fun invoke() {
        receiver.onBack()
    }
}
