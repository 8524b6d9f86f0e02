package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The working-price selection screen's no-argument references to its
 * TariffWorkingPriceSelection.Callbacks (Next button in TariffWorkingPriceNextButton, navigate up
 * from the dialog in TariffWorkingPriceSelectionContent): runs the callback member the reference
 * names. A receiver of another type fails the cast.
 */
class TariffWorkingPriceSelectionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val callbacks = receiver as TariffWorkingPriceSelection.Callbacks
        when (name) {
            "onNext" -> callbacks.onNext()
            "navigateUp" -> callbacks.navigateUp()
            else -> throw IllegalStateException("No working price selection action " + name)
        }
        return Unit
    }
}
