/*
 * Scheduling backend that enqueues WorkSpecs, cancels work by name and reports whether it is
 * enabled.
 */
package unnamed;

public interface WorkBackend {

	void cancelByName(String name);

	void enqueue(androidx.work.impl.model.WorkSpec... workSpecs);

	boolean isEnabled();
}
