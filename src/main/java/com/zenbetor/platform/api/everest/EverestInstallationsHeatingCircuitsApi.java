package com.zenbetor.platform.api.everest;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.EverestHeatingCircuit;
import io.reactivex.Single;

/**
 * REST Api for heating circuits.
 * Used to fetch all heating circuits of an installation
 */
public interface EverestInstallationsHeatingCircuitsApi extends ApiHolder {

    /**
     * Returns List of all heatingCircuits of an given InstallationId
     */
    @GET("{installationId}/heatingCircuits")
    Single<EverestData<List<EverestHeatingCircuit>>> getHeatingCircuits(@Path("installationId") String installationId);

}
