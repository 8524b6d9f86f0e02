package unnamed;

/** Provides a float range. */
public interface FloatRangeProvider extends ValueSource5, ScheduledItem {
    /** Lower value. */
    Float getLower();

    /** Upper value. */
    Float getUpper();
}
