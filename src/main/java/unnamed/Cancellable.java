/*
 * Declares a single cancel operation that may throw any exception.
 */
package unnamed;

public interface Cancellable {
	public void cancel() throws Exception;
}
