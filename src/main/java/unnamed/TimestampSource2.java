package unnamed;

/**
 * Source of timestamps.
 */
public abstract class TimestampSource2 {

	static {
		// Runs once, when the class is first loaded, and the instance is discarded.
		new DefaultTimestampSource();
	}

	/**
	 * Returns the current timestamp.
	 */
	public abstract long getTimestampMillis();
}
