/*
 * Retrofit declarations for equipment lookups and vouchers: a material summary by serial number, a
 * check of a voucher's status, and redemption of a voucher.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.EverestMaterialSummary;
import unnamed.ApiHolder;
import unnamed.EverestVoucherVerification;
import unnamed.PostVoucherRequest;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface EverestEquipmentApi extends ApiHolder {

    /**
     * Both arguments go into the query string, and the primitive boolean is always sent as either
     * true or false.
     */
    @GET("summary")
    public Single< EverestMaterialSummary > getSummary( @Query("returnImages") final boolean returnImages, @Query("serial") final String s_serial_number );

    @GET("vouchers/{voucherId}")
    public Single< EverestVoucherVerification > getVoucherStatus( @Path("voucherId") final String voucherCode );

    /**
     * Uses the same path as getVoucherStatus, but as a POST with a request body; the Completable
     * reports only success or failure.
     */
    @POST("vouchers/{voucherId}")
    public Completable useVoucher( @Path("voucherId") final String voucherCode, @Body final PostVoucherRequest request );

}
