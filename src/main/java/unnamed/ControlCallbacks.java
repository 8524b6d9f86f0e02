/*
 * Callbacks for showing messages, warnings or hints, and for refreshing or closing.
 */
package unnamed;

public interface ControlCallbacks extends ComposedContract
{
	void showMessage(String content);
	void showWarning(String content);
	void showHint(String content);
	void refresh();
	void close();
}
