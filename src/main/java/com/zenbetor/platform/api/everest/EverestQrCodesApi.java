/*
 * Posts an EebusPairingQrCodeRequest to the base URL itself, the "." path, and emits the raw
 * response body for the caller to read and close.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiHolder;
import unnamed.EebusPairingQrCodeRequest;
import okhttp3.ResponseBody;
import io.reactivex.Single;

public interface EverestQrCodesApi extends ApiHolder {
    @POST(".")
    Single<ResponseBody> getEebusQrCode(@Body EebusPairingQrCodeRequest request);
}
