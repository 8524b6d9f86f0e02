/*
 * Tuning values and marker objects for a coroutine semaphore: the spin-cycle count and the segment
 * size are read through named system properties, and four labelled markers name the states a cell
 * can be in.
 */
package unnamed;

public final class SemaphoreConstants {
    public static final int maxSpinCycles = CompatUtils.getIntSystemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * The four markers differ only in their label.
     */
    public static final TaggedHolder permitState = new TaggedHolder("PERMIT", 5);
    public static final TaggedHolder takenState = new TaggedHolder("TAKEN", 5);
    public static final TaggedHolder brokenState = new TaggedHolder("BROKEN", 5);
    public static final TaggedHolder cancelledState = new TaggedHolder("CANCELLED", 5);
    public static final int segmentSize = CompatUtils.getIntSystemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
