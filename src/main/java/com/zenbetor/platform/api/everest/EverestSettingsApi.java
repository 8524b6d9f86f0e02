/*
 * Reads and writes full potential settings on one fullpotential path. A GET returns all settings,
 * a POST to the root changes the overall status, and a POST to a sub-path changes one setting.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import io.reactivex.Completable;
import unnamed.EverestFullPotentialSettingStatusUpdate;
import unnamed.EverestFullPotentialSettings;
import unnamed.EverestFullPotentialStatusUpdate;
import io.reactivex.Single;

public interface EverestSettingsApi extends ApiHolder {

    @GET("fullpotential")
    Single<EverestFullPotentialSettings> getFullPotentialSettings();

    @POST("fullpotential")
    Completable setFullPotentialStatus(@Body EverestFullPotentialStatusUpdate request);

    /**
     * potentialId selects the setting. Both POST calls complete without a body, so the new state
     * can only be seen by calling getFullPotentialSettings again.
     */
    @POST("fullpotential/{potentialId}")
    Completable setFullPotentialSettingStatus(@Path("potentialId") String potentialId,
                                              @Body EverestFullPotentialSettingStatusUpdate request);
}
