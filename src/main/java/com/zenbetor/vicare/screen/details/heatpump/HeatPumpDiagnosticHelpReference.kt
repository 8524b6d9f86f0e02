package com.zenbetor.vicare.screen.details.heatpump

/**
 * Adapts the actions' onHelpClicked to the no-argument help callback of the toolbar; a receiver of another type fails the cast.
 */
class HeatPumpDiagnosticHelpReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as HeatPumpDiagnostic.Actions

        return _this.onHelpClicked()
    }

}
