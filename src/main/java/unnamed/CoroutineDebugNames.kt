/*
 * Builds coroutine debug names once, when the object is first initialized. It creates a marker
 * stack frame named after `CoroutineFrameMarker` and resolves two class names, using fixed
 * fallback strings if lookup fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CoroutineDebugNames {

    @JvmField
    val DEFAULT_INDEX: Int = 0

    private const val COROUTINES_SCOPE_NAME = "_COROUTINE"

    init {
        val e = Exception()
        val coroutineName = CoroutineFrameMarker::class.java.simpleName
        // Element 0 is the frame where the exception was created, so the marker takes this
        // initializer's file and line.
        val stackTrace = e.stackTrace[0]
        val smallShorted = StackTraceElement("$COROUTINES_SCOPE_NAME.$coroutineName", "_", stackTrace.fileName, stackTrace.lineNumber)

        // Class names are resolved at runtime, falling back to the unshrunk names on failure.
        val baseContinuationCanonicalName = runCatching { BaseContinuationImpl::class.java.canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

        val stackTraceRecoveryClassName = runCatching { CoroutineDebugNames::class.java.canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
