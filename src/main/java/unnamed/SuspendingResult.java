package unnamed;

/**
 * Declares no members of its own beyond the FlowCollector type it implements.
 */
public final class SuspendingResult<T> implements FlowCollector {
}
