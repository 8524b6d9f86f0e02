/*
 * Casts the bound receiver to ProgressCallbacks and calls onBack; any other receiver type fails
 * the cast.
 */
package com.zenbetor.vicare.screen.debug.burner

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ProgressCallbacks

private class ScreenContentOnBack protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), Function0<Any?> {
    override fun invoke() {
        (receiver as ProgressCallbacks).onBack()
    }
}
