package com.zenbetor.vicare.service.gateway.accesspoint;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

import io.reactivex.Completable;

/**
 * Connects the phone to a gateway's access point. connect completes once the connection is usable
 * and disconnect drops it again.
 */
public interface AccessPointManager {
	@NonNull
	Completable connect(@NonNull AccessPointCredentials credentials);

	void disconnect();
}
