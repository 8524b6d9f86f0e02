package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingDevice;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingFence;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingSettings;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import unnamed.GeofencingDeviceRequest;
import unnamed.ApiHolder;
import unnamed.GeofencingFenceFingerprint;
import unnamed.k9c;
import unnamed.GeofencingSettingsRequest;
import unnamed.EverestData;
import unnamed.vz1;

public interface EverestGeofencingApi extends ApiHolder {

    /**
     * Four verbs share one settings path. GET reads, POST creates, PUT replaces, and DELETE
     * removes, so the verb alone picks the action.
     */
    @GET("installations/{id}/settings")
    k9c<EverestData<EverestGeofencingSettings>> fetchSettings(@Path("id") String installationId);

    @POST("installations/{id}/settings")
    k9c<EverestData<EverestGeofencingSettings>> createSettings(@Path("id") String installationId,
                                                               @Body GeofencingSettingsRequest settings);

    @PUT("installations/{id}/settings")
    k9c<EverestData<EverestGeofencingSettings>> updateSettings(@Path("id") String installationId,
                                                               @Body GeofencingSettingsRequest settings);

    /**
     * DELETE declares no response body type, so only success or failure reaches the caller.
     */
    @DELETE("installations/{id}/settings")
    vz1 removeSettings(@Path("id") String installationId);

    /**
     * Devices ("mobiles") are scoped by installation here. Fences below are keyed by mobileId
     * alone, without the installation.
     */
    @GET("installations/{id}/mobiles")
    k9c<EverestData<List<EverestGeofencingDevice>>> fetchDevices(@Path("id") String installationId);

    @POST("installations/{id}/mobiles")
    k9c<EverestData<EverestGeofencingDevice>> createDevice(@Path("id") String installationId,
                                                           @Body GeofencingDeviceRequest device);

    /**
     * Both ids are encoded as separate path segments. The device id must be the server's mobileId,
     * not a local identifier.
     */
    @PUT("installations/{id}/mobiles/{mobileId}")
    k9c<EverestData<EverestGeofencingDevice>> updateDevice(@Path("id") String installationId,
                                                           @Path("mobileId") String deviceId,
                                                           @Body GeofencingDeviceRequest device);

    @DELETE("installations/{id}/mobiles/{mobileId}")
    vz1 removeDevice(@Path("id") String installationId, @Path("mobileId") String deviceId);

    @GET("mobiles/{mobileId}/fences")
    k9c<EverestData<List<EverestGeofencingFence>>> fetchFences(@Path("mobileId") String deviceId);

    /**
     * Enter and exit differ only in the last segment, "in" or "out". Both send the same
     * fingerprint body.
     */
    @POST("mobiles/{mobileId}/fences/{fenceId}/in")
    vz1 notifyFenceEnter(@Path("mobileId") String deviceId, @Path("fenceId") String fenceId,
                         @Body GeofencingFenceFingerprint fingerprint);

    @POST("mobiles/{mobileId}/fences/{fenceId}/out")
    vz1 notifyFenceExit(@Path("mobileId") String deviceId, @Path("fenceId") String fenceId,
                        @Body GeofencingFenceFingerprint fingerprint);
}
