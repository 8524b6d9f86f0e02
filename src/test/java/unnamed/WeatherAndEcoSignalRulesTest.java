/*
 * Verifies how the eco-signal repository and the weather backend turn queued JSON answers into
 * model objects, and how weather statuses and hourly times are rendered. The backend tests share
 * signedInBackend, which signs in and builds an EverestBackend wired to the local backend rule.
 * Each backend.answer queues one response for the next request, and backend.takeCall returns
 * requests in order. Wind and air-quality mapping is also tested directly through WeatherMapper
 * without HTTP. The rendering tests use only the application's Resources and compare resource
 * entry names rather than ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.protocol.weather.EverestAirQualityStatus;
import com.zenbetor.platform.api.everest.protocol.weather.EverestWindDirection;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.list.ForecastItem;
import com.zenbetor.vicare.screen.weatherforecast.WeatherStatusTextKt;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.ecosignals.EcoSignalsRepositoryImpl;
import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.AirQualityStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Eco signals: the gas signal screen's forecast, read through EcoSignalsRepositoryImpl from
 * energy-consumption/ecogaz, takes each day's status from its color index (an index no status has gives Unknown,
 * no day at all gives Unknown today); the first day is today, the days after it are the forecast; the grid signal
 * (energy-consumption/ecowatt) keeps the first (today's) forecast of the answer, and its hourly rows show status and time.
 * Weather, dashboard header: today's forecast (EverestBackend.getTodayWeatherForecast, as
 * WeatherForecastManager asks it) takes its status from the weather code, its maximum and minimum from the day and
 * night temperatures, each wind direction and air quality by name, and Unknown for a missing or unknown one; the
 * status is shown with the "weather_condition_…" text of its own name and an icon that by night is the night
 * variant of the day icon; in today's hourly rows the first row reads "now", the others their time as HH:mm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WeatherAndEcoSignalRulesTest {
    /**
     * JUnit creates a new test instance, and with it a new rule, for each test method.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * Each call signs in again and returns a new EverestBackend. The trampoline scheduler keeps
     * the Rx chains on the test thread, so blockingGet returns the mapped result directly.
     */
    private EverestBackend signedInBackend() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return backend.everestBackend(apiFactory, apiModule, session);
    }

    /**
     * Parses an ISO-8601 UTC instant into a Date, so expected values match the Date fields of the
     * models exactly.
     */
    private static Date at(String instant) {
        return Date.from(Instant.parse(instant));
    }

    @Test
    public void gasSignalDaysTakeTheirStatusFromTheColorIndexTodayFirst() throws Exception {
        EcoSignalsRepositoryImpl repository = new EcoSignalsRepositoryImpl(signedInBackend());
        // Three days are answered with color indexes 3, 1 and 7. The first becomes today's Orange,
        // the second Green, and 7, which no status has, gives Unknown. The assertions follow the
        // index, not the color name beside it.
        backend.answer("[{\"day\":\"2026-12-15T00:00:00Z\",\"color\":\"orange\",\"colorIndex\":3},"
                + "{\"day\":\"2026-12-16T00:00:00Z\",\"color\":\"green\",\"colorIndex\":1},"
                + "{\"day\":\"2026-12-17T00:00:00Z\",\"color\":\"purple\",\"colorIndex\":7}]");

        // The first entry becomes the current date and status and is left out of
        // getDailyGasConsumptionForecasts, so three answered days give a forecast list of two.
        EcoGazSignalsForecast gas = repository.getCurrentFlow(false).blockingGet();

        assertEquals(at("2026-12-15T00:00:00Z"), gas.getCurrentDate());
        assertEquals(GasConsumptionStatus.Orange, gas.getCurrentGasConsumptionStatus());
        assertEquals(2, gas.getDailyGasConsumptionForecasts().size());
        assertEquals(new DailyGasConsumptionForecast(at("2026-12-16T00:00:00Z"), GasConsumptionStatus.Green), gas.getDailyGasConsumptionForecasts().get(0));
        assertEquals(new DailyGasConsumptionForecast(at("2026-12-17T00:00:00Z"), GasConsumptionStatus.Unknown), gas.getDailyGasConsumptionForecasts().get(1));
        RecordedRequest call = backend.takeCall();
        // Only method and path are compared, and the path carries no query string.
        assertEquals("GET /backend/vicare/v2/energy-consumption/ecogaz", call.getMethod() + " " + call.getPath());

        // An empty array means there is no entry for today: the current status falls back to
        // Unknown and the forecast list is empty, instead of the call failing.
        backend.answer("[]");
        EcoGazSignalsForecast none = repository.getCurrentFlow(true).blockingGet();
        assertEquals(GasConsumptionStatus.Unknown, none.getCurrentGasConsumptionStatus());
        assertTrue(none.getDailyGasConsumptionForecasts().isEmpty());

        // Two grid days are answered, but only the first, with dayValue 2, is kept as the result;
        // the second day's dayValue 3 must not show up.
        backend.answer("[{\"date\":\"2026-12-15\",\"lastModificationDate\":\"2026-12-15\",\"dayValue\":2,\"message\":\"today\",\"values\":[]},"
                + "{\"date\":\"2026-12-16\",\"lastModificationDate\":\"2026-12-15\",\"dayValue\":3,\"message\":\"tomorrow\",\"values\":[]}]");
        EcoWattSignalsForecast grid = repository.getHistoryFlow(false).blockingGet();
        assertEquals("2026-12-15", grid.date);
        assertEquals(2, grid.dayValue);

        // Each hourly row of the grid signal (EcoWattSignalsAdapter's ForecastListItem) shows its status and time.
        ForecastListItem row = new ForecastListItem(new ForecastItem("High", 0, "14:00"));
        // The row is inflated from its own layout without a parent and bound at position 0.
        // Binding copies the status name and the time string unchanged into the two text views.
        ForecastItemBinding rowViews = row.initializeViewBinding(
                LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(row.getLayout(), null));
        row.bind(rowViews, 0);
        assertEquals("High", rowViews.textStatusName.getText().toString());
        assertEquals("14:00", rowViews.textDate.getText().toString());
    }

    @Test
    public void todaysWeatherMapsStatusTemperaturesWindAndAirQuality() throws Exception {
        EverestBackend api = signedInBackend();
        // The day answer carries weather code 802, a day temperature of 7.0 and a night
        // temperature of -2.5. It also has two hourly entries: code 400 with wind NNE, and code
        // 500 with no wind direction at all.
        backend.answer("{\"Date\":\"2026-12-16T00:00:00Z\",\"WeatherCode\":802,\"CurrentTemperature\":4.5,\"DayTemperature\":7.0,"
                + "\"NightTemperature\":-2.5,\"WindSpeed\":12.5,\"WindDirection\":\"WSW\",\"AirQualityStatus\":\"unhealthy_for_sensitive_groups\","
                + "\"SunRiseTime\":\"2026-12-16T07:55:00Z\",\"DuskTime\":\"2026-12-16T16:20:00Z\","
                + "\"Forecast24h\":[{\"DateTime\":\"2026-12-16T12:00:00Z\",\"WeatherCode\":400,\"CurrentTemperature\":5.0,\"WindDirection\":\"NNE\"},"
                + "{\"DateTime\":\"2026-12-16T13:00:00Z\",\"WeatherCode\":500,\"CurrentTemperature\":5.5}]}");

        // Only latitude and longitude go into the query, as the asserted path shows; the
        // installation id does not appear in the path.
        TodayWeatherForecast today = api.getTodayWeatherForecast(new ForecastLocation(48.1, 11.5), "inst-1").blockingGet();

        assertEquals(at("2026-12-16T00:00:00Z"), today.date);
        assertEquals(WeatherStatus.ScatteredClouds, today.weatherStatus);
        assertEquals(4.5f, today.currentTemperature, 0f);
        // The maximum and minimum come from DayTemperature and NightTemperature (7.0 and -2.5
        // here), not from the hourly values.
        assertEquals(7.0f, today.maximumTemperature, 0f);
        assertEquals(-2.5f, today.minimumTemperature, 0f);
        assertEquals(WindDirection.WSW, today.windDirection);
        assertEquals(AirQualityStatus.UnhealthyForSensitiveGroups, today.airQuality);
        assertEquals(at("2026-12-16T07:55:00Z"), today.sunriseTime);
        assertEquals(at("2026-12-16T16:20:00Z"), today.sunsetTime);
        HourlyForecast noon = (HourlyForecast) today.hourlyForecasts.get(0);
        HourlyForecast afternoon = (HourlyForecast) today.hourlyForecasts.get(1);
        assertEquals(at("2026-12-16T12:00:00Z"), noon.date);
        assertEquals(WeatherStatus.UnknownPrecipitation, noon.weatherStatus); // a code no status has
        assertEquals(WindDirection.NNE, noon.windDirection);
        assertEquals(WeatherStatus.LightRain, afternoon.weatherStatus);
        // The second hourly entry has no WindDirection in the JSON, so its direction comes out as
        // Unknown rather than null.
        assertEquals(WindDirection.Unknown, afternoon.windDirection);
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /weather/v1/today?lat=48.1&lon=11.5", call.getMethod() + " " + call.getPath());

        // Every wind direction and air quality maps to the one of the same name, the service's Unknown to Unknown.
        for (EverestWindDirection direction : EverestWindDirection.values()) {
            // valueOf throws IllegalArgumentException if the app enum lacks a name, so this loop
            // also proves that the app enum has every direction the service enum has.
            assertEquals(direction.name(), WindDirection.valueOf(direction.name()), todayWith(direction, null).windDirection);
        }
        for (EverestAirQualityStatus quality : EverestAirQualityStatus.values()) {
            assertEquals(quality.name(), AirQualityStatus.valueOf(quality.name()), todayWith(null, quality).airQuality);
        }
        // With both inputs null, each field maps to Unknown rather than to null.
        TodayWeatherForecast nothing = todayWith(null, null);
        assertEquals(WindDirection.Unknown, nothing.windDirection);
        assertEquals(AirQualityStatus.Unknown, nothing.airQuality);
    }

    private static TodayWeatherForecast todayWith(EverestWindDirection direction, EverestAirQualityStatus quality) {
        // Maps a hand-built response straight through WeatherMapper, with only the direction and
        // the quality varying, so no request is made.
        return WeatherMapper.toForecastWeather(new ForecastWeatherResponse(new Date(0), 800, 1f, 0f, 2f, -1f, 0f, 3d,
                direction, quality, 0f, new Date(0), new Date(0), null));
    }

    @Test
    public void eachWeatherStatusIsShownWithItsOwnTextAndItsDayOrNightIcon() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (WeatherStatus status : WeatherStatus.values()) {
            // The regex inserts a space at each boundary from lower to upper case and the result
            // is lowercased. ScatteredClouds thus becomes "scattered clouds", and the expected
            // text is "Weather condition scattered clouds".
            String words = status.name().replaceAll("(?<=[a-z])(?=[A-Z])", " ").toLowerCase();
            assertEquals(status.name(), "Weather condition " + words, WeatherStatusTextKt.weatherStatusText(status, resources));

            // No status falls through to the unhandled case (0); a night icon is the day icon's "_night" twin.
            int day = WeatherStatusTextKt.weatherIconRes(status, false);
            // For a day icon whose entry name ends in _day, the night icon must be the same name
            // ending in _night, such as few_clouds_day and few_clouds_night; any other day icon,
            // like clouds, serves for the night as well.
            int night = WeatherStatusTextKt.weatherIconRes(status, true);
            assertNotEquals(status.name(), 0, day);
            String dayName = resources.getResourceEntryName(day);
            String nightName = resources.getResourceEntryName(night);
            assertEquals(status.name(), dayName.endsWith("_day") ? dayName.replaceAll("_day$", "_night") : dayName, nightName);
        }
        // One status of each icon choice: its day and its night drawable.
        String[] icons = {
                "OvercastClouds clouds clouds", "BrokenClouds broken_clouds_day broken_clouds_night",
                "ScatteredClouds few_clouds_day few_clouds_night", "ClearSky clear_sky_day clear_sky_night",
                "Fog mist_day mist_night", "Flurries flurries flurries", "SnowShower snow_day snow_night",
                "Sleet sleet sleet", "MixSnowRain snow_day snow_night", "HeavySnowShower heavy_snow heavy_snow",
                "LightSnow snow_day snow_night", "ShowerRain shower_rain_day shower_rain_night", "HeavyRain heavy_rain heavy_rain",
                "UnknownPrecipitation rain rain", "Drizzle drizzle drizzle",
                "ThunderstormWithHail thunderstorm_drizzle_day thunderstorm_drizzle_night",
                "ThunderstormWithHeavyDrizzle thunderstorm_drizzle_day thunderstorm_drizzle_night",
                "ThunderstormWithDrizzle thunderstorm_drizzle_day thunderstorm_drizzle_night",
                "ThunderstormWithLightDrizzle thunderstorm_drizzle_day thunderstorm_drizzle_night",
                "ThunderstormWithHeavyRain thunderstorm_rain_day thunderstorm_rain_night",
                "ThunderstormWithRain thunderstorm_rain_day thunderstorm_rain_night",
                "ThunderstormWithLightRain thunderstorm_rain_day thunderstorm_rain_night"};
        for (String row : icons) {
            // Each row is split on spaces into the status name, the day entry name and the night
            // entry name, each without the ic_weather_ prefix that the assertions add back.
            String[] cell = row.split(" ");
            WeatherStatus status = WeatherStatus.valueOf(cell[0]);
            assertEquals(row, "ic_weather_" + cell[1], resources.getResourceEntryName(WeatherStatusTextKt.weatherIconRes(status, false)));
            assertEquals(row, "ic_weather_" + cell[2], resources.getResourceEntryName(WeatherStatusTextKt.weatherIconRes(status, true)));
        }
    }

    @Test
    public void todaysHourlyRowsShowNowFirstThenTheirTimeOnTheTwentyFourHourClock() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The time is built in the system default zone, so the formatter, which shows local time,
        // reads 14:05 in whatever zone the test runs.
        Date fiveAfterTwo = Date.from(LocalDateTime.of(2026, 12, 16, 14, 5).atZone(ZoneId.systemDefault()).toInstant());

        // The integer is the row position: position 0 gives the localized "now" text, and position
        // 1 gives the time as HH:mm.
        assertEquals("Common now", WeatherDateFormatter.Companion.formatRelativeTime(fiveAfterTwo, 0, resources));
        assertEquals("14:05", WeatherDateFormatter.Companion.formatRelativeTime(fiveAfterTwo, 1, resources));
    }
}
