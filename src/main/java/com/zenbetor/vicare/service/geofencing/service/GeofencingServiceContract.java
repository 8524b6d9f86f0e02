/*
 * Declares geofencing callbacks and status values: FenceListener gets start, stop and destroy
 * calls plus fence events, which may be null, and StatusListener gets combined installation and
 * mobile home/away status.
 */
package com.zenbetor.vicare.service.geofencing.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent;

public interface GeofencingServiceContract {

	interface FenceListener {
		void onStart();
		void onFenceEvent(@Nullable FenceListingEvent flEvent);
		void onStop();
		void onDestroy();
	}

	interface StatusListener {
		void onStatusChanged(@NonNull InstallationStatus installationStatus, @NonNull MobileStatus mobileStatus);
		void onHomeStatus();
		void onAwayStatus();
	}

	enum MobileStatus {
		Home,
		Away,
		NotUsed
	}

	enum InstallationStatus {
		Home,
		Away,
		Unknown
	}

}
