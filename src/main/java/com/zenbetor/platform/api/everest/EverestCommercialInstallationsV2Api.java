package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.CommercialInstallationRequest;
import io.reactivex.Single;

/**
 * V2 API for managing commercial installations
 */
public interface EverestCommercialInstallationsV2Api extends ApiHolder {
	/**
	 * Adds a new commercial installation.
	 */
	@POST(".")
	Single< EverestData< EverestInstallation > > addCommercialInstallation(
			@Body CommercialInstallationRequest CICreate
	);
}
