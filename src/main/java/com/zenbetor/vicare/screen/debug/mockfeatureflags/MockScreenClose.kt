package com.zenbetor.vicare.screen.debug.mockfeatureflags

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ScreenContract7

/**
 * Calls close on the bound receiver, which must be ScreenContract7.
 */
private class MockScreenClose protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), Function0<Any?> {
    override fun invoke() {
        (receiver as ScreenContract7).close()
    }
}
