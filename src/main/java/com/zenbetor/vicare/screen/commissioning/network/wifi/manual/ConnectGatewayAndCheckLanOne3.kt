package com.zenbetor.vicare.screen.commissioning.network.wifi.manual

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes a Single to withProgressBar on its receiver, a presenter (ManualWifiPresenter builds it
 * with the name "withProgressBar" and signature (Single)Single).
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
        val single = p1 as Single<Any?>
        return (receiver as AbstractScreenPresenter<*>).withProgressBar(single)
    }
}
