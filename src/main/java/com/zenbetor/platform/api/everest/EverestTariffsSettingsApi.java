/*
 * Fetches the supported dynamic tariff resolutions with one GET that takes no parameters, and
 * emits them inside EverestData.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.GET;

import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.EverestDynamicSupportedResolutions;
import io.reactivex.Single;

public interface EverestTariffsSettingsApi extends ApiHolder {

    @GET("supportedResolutions")
    Single<EverestData<EverestDynamicSupportedResolutions>> getSupportedResolutions();

}
