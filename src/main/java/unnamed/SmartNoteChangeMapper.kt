package unnamed

/**
 * Drops the details of a SmartNoteStore change: listeners only need to know that one happened.
 * kind is the lambda slot the caller was built with.
 */
class SmartNoteChangeMapper(@JvmField val kind: Int) : (SmartNoteChange) -> Unit {
    override fun invoke(change: SmartNoteChange) = Unit
}
