/*
 * A FileMetadata subtype that only carries an error message string, fixed at construction.
 */
package unnamed;

public final class ErrorMessage extends ManagedFileResource.FileMetadata {
	public final String message;

	public ErrorMessage(String message) {
		this.message = message;
	}
}
