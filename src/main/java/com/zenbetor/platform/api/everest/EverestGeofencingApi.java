/*
 * Retrofit declarations for geofencing. They cover per-installation settings and registered
 * mobiles, each with create, read, update and delete calls, plus fence listing and enter and exit
 * notifications. Settings and mobiles sit under installations/{id}, while fences and notifications
 * are addressed by the mobile id alone. Calls that return data wrap it in EverestData; deletes and
 * notifications return Completable, which signals only success or failure.
 */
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
import unnamed.GeofencingSettingsRequest;
import unnamed.EverestData;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface EverestGeofencingApi extends ApiHolder {

    @GET("installations/{id}/settings")
    Single<EverestData<EverestGeofencingSettings>> fetchSettings(@Path("id") String installationId);

    /**
     * createSettings and updateSettings share the same path and body type; they differ only in the
     * HTTP method, POST versus PUT.
     */
    @POST("installations/{id}/settings")
    Single<EverestData<EverestGeofencingSettings>> createSettings(@Path("id") String installationId,
                                                               @Body GeofencingSettingsRequest settings);

    @PUT("installations/{id}/settings")
    Single<EverestData<EverestGeofencingSettings>> updateSettings(@Path("id") String installationId,
                                                               @Body GeofencingSettingsRequest settings);

    /**
     * DELETE on the same settings path, with no body sent and none expected back.
     */
    @DELETE("installations/{id}/settings")
    Completable removeSettings(@Path("id") String installationId);

    /**
     * Returns every mobile registered for the installation as one list.
     */
    @GET("installations/{id}/mobiles")
    Single<EverestData<List<EverestGeofencingDevice>>> fetchDevices(@Path("id") String installationId);

    @POST("installations/{id}/mobiles")
    Single<EverestData<EverestGeofencingDevice>> createDevice(@Path("id") String installationId,
                                                           @Body GeofencingDeviceRequest device);

    /**
     * The mobileId path value named deviceId here is the same one that removeDevice, fetchFences
     * and the notify calls take.
     */
    @PUT("installations/{id}/mobiles/{mobileId}")
    Single<EverestData<EverestGeofencingDevice>> updateDevice(@Path("id") String installationId,
                                                           @Path("mobileId") String deviceId,
                                                           @Body GeofencingDeviceRequest device);

    @DELETE("installations/{id}/mobiles/{mobileId}")
    Completable removeDevice(@Path("id") String installationId, @Path("mobileId") String deviceId);

    /**
     * Fences are looked up by mobile id only; no installation id is part of the path.
     */
    @GET("mobiles/{mobileId}/fences")
    Single<EverestData<List<EverestGeofencingFence>>> fetchFences(@Path("mobileId") String deviceId);

    /**
     * notifyFenceEnter and notifyFenceExit differ only in the final path segment, in or out; both
     * send the same fingerprint body.
     */
    @POST("mobiles/{mobileId}/fences/{fenceId}/in")
    Completable notifyFenceEnter(@Path("mobileId") String deviceId, @Path("fenceId") String fenceId,
                         @Body GeofencingFenceFingerprint fingerprint);

    @POST("mobiles/{mobileId}/fences/{fenceId}/out")
    Completable notifyFenceExit(@Path("mobileId") String deviceId, @Path("fenceId") String fenceId,
                        @Body GeofencingFenceFingerprint fingerprint);
}
