package unnamed;

public interface WorkBackend {

	void cancelByName(String name);

	/**
	 * Varargs, so one call may enqueue several specs or none.
	 */
	void enqueue(WorkItemSpec... workSpecs);

	boolean isEnabled();
}
