package com.zenbetor.vicare.screen.debug.mockfeatureflags

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ScreenContract

/**
 * Calls close on the bound receiver, which must be ScreenContract.
 */
private class MockScreenClose protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), Function0<Any?> {
    override fun invoke() {
        (receiver as ScreenContract).close()
    }
}
