/*
 * Fetches weather forecasts, either for the next few days or for today, from location details sent
 * as query parameters.
 */
package com.zenbetor.platform.api.everest;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHolder;
import unnamed.DailyForecast;
import unnamed.ForecastWeatherResponse;
import io.reactivex.Single;

public interface EverestWeatherApi extends ApiHolder {

    /**
     * Every parameter is boxed, so a caller may pass null for any of them, and Retrofit then omits
     * that query. For example, days=3 with only latitude and longitude set sends just days, lat
     * and lon.
     */
    @GET("forecast/next-days")
    Single<List<DailyForecast>> fetchNextDaysForecast(@Query("days") Integer days,
                                                      @Query("lat") Double latitude,
                                                      @Query("lon") Double longitude,
                                                      @Query("city") String city,
                                                      @Query("country") String country,
                                                      @Query("postal_code") String postalCode,
                                                      @Query("station") Double station);

    /**
     * Takes the same location parameters as fetchNextDaysForecast without days, and emits one
     * response object rather than a list.
     */
    @GET("today")
    Single<ForecastWeatherResponse> fetchTodayForecast(@Query("lat") Double latitude,
                                                       @Query("lon") Double longitude,
                                                       @Query("city") String city,
                                                       @Query("country") String country,
                                                       @Query("postal_code") String postalCode,
                                                       @Query("station") Double station);

}
