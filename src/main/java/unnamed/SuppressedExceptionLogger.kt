/*
 * Prints an exception's stack trace and then the trace of each suppressed exception recorded for
 * it in the tracker's map.
 */
package unnamed

import java.lang.ref.Reference

class SuppressedExceptionLogger : PlatformBridge(0) {

    private val suppressedTracker = SuppressedTracker();

    override fun reportException(exception: Exception) {
        exception.printStackTrace()
        val (suppressedExceptionMap, referenceQueue) = suppressedTracker
        var reference: Reference<*>?
        while (referenceQueue.poll().also { reference = it } != null) suppressedExceptionMap.remove(reference)
        // Looks up the entry through an ExceptionKey wrapper. With no entry, only the main trace
        // is printed.
        val exceptions = suppressedExceptionMap[ExceptionKey(exception)] ?: return
        // Locks the list while iterating, so it is not changed mid-loop by code that synchronizes
        // on it.
        synchronized(exceptions) {
            for (e in exceptions) {
                System.err.print("Suppressed: ")
                e.printStackTrace()
            }
        }
    }
}
