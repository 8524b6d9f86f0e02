/*
 * Open subclass of Kotlin's internal sequence helpers that adds no members.
 */
package unnamed

import kotlin.sequences.SequencesKt__SequencesKt

open class SequenceFunctions : SequencesKt__SequencesKt {
    public constructor() : super()
}
