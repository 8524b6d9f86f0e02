/*
 * Declares three int accessors for a cursor position: length, index and offset.
 */
package unnamed;

public interface CursorPosition {
	int getLength();

	int getIndex();

	int getOffset();
}
