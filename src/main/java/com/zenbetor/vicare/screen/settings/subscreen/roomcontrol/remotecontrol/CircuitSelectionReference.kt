/*
 * Wraps a bound reference as a three-argument function of circuit index, nullable
 * remote-controller id and checked flag. Calling the function forwards these values to the
 * receiver's onItemSelected.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SelectionCallbacks

/**
 * Passes every constructor argument unchanged to FunctionReferenceImpl; receiver is the object
 * that invoke later casts.
 */
internal class CircuitSelectionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    FunctionReferenceImpl(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags,
    ),
    Function3<Int, String?, Boolean, Any?> {
    /**
     * Reorders the callback's (index, id, checked) into onItemSelected's (id, index, checked); the
     * receiver must be a SelectionCallbacks.
     */
    override fun invoke(
        circuitIndex: Int,
        remoteControllerId: String?,
        isChecked: Boolean,
    ) {
        (this.receiver as SelectionCallbacks).onItemSelected(
            remoteControllerId,
            circuitIndex,
            isChecked,
        )
    }
}
