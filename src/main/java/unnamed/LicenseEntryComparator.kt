package unnamed

/**
 * Orders the entries of the open-source licenses screen (ContinuationHandler kind 15) by their
 * component name (the plainest reading of its name; nothing in this tree shows the order).
 */
class LicenseEntryComparator : Comparator<OpenSourceComponent> {
    override fun compare(first: OpenSourceComponent, second: OpenSourceComponent): Int =
        first.name.compareTo(second.name)
}
