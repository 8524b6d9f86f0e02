package com.zenbetor.vicare.screen.debug.mockfeatureflags

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ScreenContract7

/**
 * Passes flag and nullable enabled to updateSelection on the bound ScreenContract7.
 */
private class MockScreenUpdateSelection protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), Function2<String, Boolean?, Any?> {
    override fun invoke(flag: String, enabled: Boolean?) {
        (receiver as ScreenContract7).updateSelection(flag, enabled)
    }
}
