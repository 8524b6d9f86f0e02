package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.EverestMaterialSummary;
import unnamed.ApiHolder;
import unnamed.k9c;
import unnamed.EverestVoucherVerification;
import unnamed.vz1;
import unnamed.PostVoucherRequest;

public interface EverestEquipmentApi extends ApiHolder {

    /**
     * returnImages is primitive, so it is always sent as true or false. A null serial is left out
     * of the query.
     */
    @GET("summary")
    public k9c< EverestMaterialSummary > getSummary( @Query("returnImages") final boolean returnImages, @Query("serial") final String s_serial_number );

    /**
     * A voucher code is URL-encoded into the path, so a code containing "/" is sent as "%2F".
     */
    @GET("vouchers/{voucherId}")
    public k9c< EverestVoucherVerification > getVoucherStatus( @Path("voucherId") final String voucherCode );

    @POST("vouchers/{voucherId}")
    public vz1 useVoucher( @Path("voucherId") final String voucherCode, @Body final PostVoucherRequest request );

}
