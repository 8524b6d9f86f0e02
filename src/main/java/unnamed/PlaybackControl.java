/*
 * Contract for controlling a playable task: start, pause and clear it, and query whether it is
 * running, complete or cancelled.
 */
package unnamed;

public interface PlaybackControl {
	void clear();

	boolean isCancelled();

	boolean isComplete();

	boolean isRunning();

	void pause();

	void start();
}
