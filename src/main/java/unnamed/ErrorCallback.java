/*
 * Extends LongValueCallback with a failure report that carries a byte total and the error.
 */
package unnamed;

public interface ErrorCallback extends LongValueCallback {
	void onFailure(long totalBytes, Throwable error);
}
