package com.zenbetor.vicare.screen.commissioning.network.wifi.manual

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.LanCheckResult

/**
 * Passes a LanCheckResult to onLanChecked on its receiver, which must be an
 * E3EnableAccessPointPresenter.
 */
internal class ConnectGatewayAndCheckLanOne3(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as LanCheckResult
        return (receiver as E3EnableAccessPointPresenter).onLanChecked(result)
    }
}
