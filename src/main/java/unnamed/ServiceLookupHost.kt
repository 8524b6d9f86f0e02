package unnamed

/**
 * A holder of a service provider, read by ServiceLookupCallable variant 0, which returns what the
 * provider gives. No caller in this tree builds that variant; the rest of its work is not in this
 * tree.
 */
interface ServiceLookupHost {
    val serviceProvider: ValueProvider<*>
}
