package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.AccessLevel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.InstallationType;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The weather screen's forecast for the next days is read for the installation's coordinates from the
 * weather API of the signed-in session; each day becomes the app's weather (status from its weather code, day and
 * night temperatures, wind, hourly temperatures), and asking again for the same place reuses the cached forecast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WeatherForecastTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theNextDaysAreReadForTheInstallationsCoordinates() throws Exception {
        // Trampoline runs the Rx work on the calling thread, so blockingGet below returns without
        // any other thread or waiting.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session carries the access token that the forecast request later sends as its bearer
        // token.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The manager shares the session with the backend.
        WeatherForecastManager manager = new WeatherForecastManager(api, Schedulers.trampoline(), session);
        // Only the latitude 48.1 and longitude 11.5 reach the request; the other values just fill
        // the constructor.
        Installation installation = new Installation("inst-1", "Home", Address.Companion.getEMPTY(), "", Collections.emptyList(),
                48.1, 11.5, TimeZone.getTimeZone("UTC"), new Date(0), true, AggregatedStatus.Unknown, InstallationType.Unknown, AccessLevel.Unknown);
        // The second day leaves out current temperature, humidity, wind and the hourly list, so
        // mapping must tolerate missing fields.
        backend.answer("[{\"Date\":\"2026-12-16T00:00:00.000\",\"WeatherCode\":500,\"CurrentTemperature\":4.5,\"DayTemperature\":6.0,"
                + "\"NightTemperature\":-1.5,\"Humidity\":80,\"WindSpeed\":12.5,\"WindDirection\":\"SW\","
                + "\"Forecast24h\":[{\"DateTime\":\"2026-12-16T12:00:00Z\",\"CurrentTemperature\":5.0,\"WeatherCode\":500}]},"
                + "{\"Date\":\"2026-12-17T00:00:00.000\",\"WeatherCode\":501,\"DayTemperature\":3.0,\"NightTemperature\":-4.0}]");

        // The Single is kept so that the later call can be compared to it by identity.
        Single<WeatherNextDaysForecast> asked = manager.getForecast(installation);
        WeatherNextDaysForecast forecast = asked.blockingGet();

        CurrentWeather first = forecast.nextDayForecasts.get(0);
        // The date string has no zone and is expected as midnight UTC.
        assertEquals(Date.from(Instant.parse("2026-12-16T00:00:00Z")), first.date);
        // Weather code 500 is expected to map to LightRain, and 501 on the second day to
        // ModerateRain.
        assertEquals(WeatherStatus.LightRain, first.status);
        assertEquals(6.0f, first.dayTemperature, 0f);
        assertEquals(-1.5f, first.nightTemperature, 0f);
        assertEquals(WindDirection.SW, first.windDirection);
        // The single hourly entry carries 5.0, which differs from the day's CurrentTemperature of
        // 4.5.
        assertEquals(5.0f, first.hourly.get(0).getCurrentTemperature(), 0f);
        assertEquals(WeatherStatus.ModerateRain, forecast.nextDayForecasts.get(1).status);
        RecordedRequest call = backend.takeCall();
        // Four days are asked for, and lat and lon come straight from the installation's
        // coordinates.
        assertEquals("GET /weather/v1/forecast/next-days?days=4&lat=48.1&lon=11.5", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        // The same instance for the same installation shows the cached forecast is reused; only
        // one call was ever answered.
        assertSame(asked, manager.getForecast(installation));
    }
}
