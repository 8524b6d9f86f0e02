/*
 * Lifecycle contract with a start call and an onStop callback.
 */
package unnamed;

public interface Stoppable2
{
	void onStop();

	void start();
}
