/*
 * Retrofit declaration that lists commercial installations with a GET on "." and returns the list
 * wrapped in EverestData.
 */
package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation;

import java.util.List;

import retrofit2.http.GET;

import unnamed.ApiHolder;
import unnamed.EverestData;
import io.reactivex.Single;

/**
 * "." resolves to the base URL's own directory, so the request goes to the base address.
 */
public interface EverestCommercialInstallationsApi extends ApiHolder {
	/**
	 * @return not null
	 */
	@GET( "." )
	Single< EverestData< List< EverestInstallation > > > getCommercialInstallations();
}
