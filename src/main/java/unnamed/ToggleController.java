/*
 * Controls an element with Dismissible close listeners, an enabled flag and a visibility query.
 */
package unnamed;

public interface ToggleController {
	void addListener(Dismissible dismissible);

	void removeListener(Dismissible dismissible);

	void setEnabled(boolean enabled);

	void setListener(Dismissible dismissible);

	boolean isVisible();

	public interface Dismissible {

		void onClose();
	}
}
