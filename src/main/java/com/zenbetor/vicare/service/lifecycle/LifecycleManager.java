package com.zenbetor.vicare.service.lifecycle;

import androidx.annotation.NonNull;

public interface LifecycleManager {

	/**
	 * Application lifecycle status.
	 */
	enum Status {
		/** App is active or starting/resuming. */
		Started,
		/** App is inactive or stopped. */
		Stopped
	}

	/**
	 * Lifecycle status callback.
	 */
	interface LifecycleListener {

		/**
		 * Called on every status change, and once with the current status when the listener is
		 * added.
		 */
		void onStatusChanged(@NonNull Status status);

	}

	/**
	 * Adds the app lifecycle listener and immediately invokes {@link LifecycleListener#onStatusChanged(Status)}
	 * with the current status.
	 *
	 * @param listener the listener to add
	 */
	void addListener(@NonNull LifecycleListener listener);

	/**
	 * Check if app is in started state.
	 * <p>
	 * The apps lifecycle main status.
	 * @see Status
	 */
	boolean isStarted();

	@NonNull Status getStatus();
}
