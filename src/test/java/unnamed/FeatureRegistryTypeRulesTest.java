package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Features the session's features mapper (EverestFeatureDeserializer, the FeatureAPI path) reads by the type their
 * name is registered with in FeatureRegistry. The energy-saving programs of a circuit
 * ("heating.circuits.N.operating.programs.normalEnergySaving" and its reduced, comfort and cooling twins), which
 * HeatingCircuit2 reads as StateProvider, and the rooms' programs of the same type ("rooms.N." and
 * "rooms.others.N.operating.programs.*EnergySaving") are energy-saving program features (StateProvider,
 * EvEnergySavingFeature): their state is the reason the device reports while active ("summerEco" is ECO), none while
 * inactive. The hot-water temperatures ("heating.dhw.temperature.main" and "temp2", which DhwFeatureModel
 * reads as FloatConstrained, and "hygiene") and the temperatures of the same type ("heating.circuits.N.temperature",
 * "heating.callForHeat.temperature") are temperature targets (FloatConstrained, EvTemperatureTargetFeature): their
 * value is the target and setTargetTemperature's range their constraints. The gas and power consumption,
 * production, sold and saving figures ("heating.gas.consumption.total", "heating.power.consumption.heating",
 * "heating.power.sold" ...), which the consumption and balance models read as TimeSeriesData, are day, week, month and
 * year series (EvHistoryFeature). A circuit's heating curve ("heating.circuits.N.heating.curve", and
 * "heating.callForHeat.heating.curve"), which HeatingCurveFeatureModel reads and writes as FloatValueFeature, is the
 * heating curve feature (HeatingCurveFeature): slope and shift, written together through setCurve.
 * All screens: each registered feature name is read by a class of the type it is registered with, so a reader's cast
 * to it holds (among them the list of leakage sensors, registered as IndexListProvider2 and read so by the leakage
 * subscription, FeatureUpdater2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeatureRegistryTypeRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private ApiSessionService service;

    @Before
    public void signIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void energySavingProgramsAreReadWithTheirReason() throws Exception {
        String active = "\"active\":{\"type\":\"boolean\",\"value\":true},\"reason\":{\"type\":\"string\",\"value\":\"summerEco\"},"
                + "\"demand\":{\"type\":\"string\",\"value\":\"heating\"}";
        for (String name : new String[]{"heating.circuits.0.operating.programs.normalEnergySaving",
                "heating.circuits.1.operating.programs.reducedCoolingEnergySaving",
                "rooms.3.operating.programs.comfortEnergySaving",
                "rooms.others.2.operating.programs.manualTillNextScheduleEnergySaving"}) {
            ScheduledItem program = BackendStandIn.feature(service, "0", name, active, "");
            assertTrue(name, program instanceof StateProvider);
            assertSame(name, EnergySavingMode.ECO, ((StateProvider) program).provideState());
        }

        ScheduledItem inactive = BackendStandIn.feature(service, "0", "heating.circuits.0.operating.programs.comfortEnergySaving",
                "\"active\":{\"type\":\"boolean\",\"value\":false},\"reason\":{\"type\":\"string\",\"value\":\"eco\"}", "");
        assertNull(((StateProvider) inactive).provideState());
    }

    @Test
    public void hotWaterTemperaturesAreReadAsTargetsWithTheirRange() throws Exception {
        String value = "\"value\":{\"type\":\"number\",\"value\":50,\"unit\":\"celsius\"}";
        for (String name : new String[]{"heating.dhw.temperature.main", "heating.dhw.temperature.temp2",
                "heating.dhw.temperature.hygiene", "heating.circuits.1.temperature", "heating.callForHeat.temperature"}) {
            String setTarget = backend.command("0", name, "setTargetTemperature",
                    "\"temperature\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":10,\"max\":60,\"stepping\":1}}");
            ScheduledItem temperature = BackendStandIn.feature(service, "0", name, value, setTarget);
            assertTrue(name, temperature instanceof FloatConstrained);
            assertEquals(name, Float.valueOf(50f), ((FloatConstrained) temperature).getTargetValue());
            assertEquals(name, new FloatConstraints(10f, 60f, 1f), ((FloatConstrained) temperature).getConstraints());
        }
    }

    @Test
    public void consumptionFiguresAreReadAsTheirSeries() throws Exception {
        String series = "\"day\":{\"type\":\"array\",\"value\":[1.5,2.5],\"unit\":\"kilowattHour\"},"
                + "\"year\":{\"type\":\"array\",\"value\":[700],\"unit\":\"kilowattHour\"}";
        for (String name : new String[]{"heating.gas.consumption.total", "heating.gas.consumption.dhw",
                "heating.power.consumption.heating", "heating.power.sold", "heating.solar.power.production", "heating.co2.saving"}) {
            ScheduledItem figure = BackendStandIn.feature(service, "0", name, series, "");
            assertTrue(name, figure instanceof TimeSeriesData);
            assertEquals(name, Arrays.asList(1.5f, 2.5f), ((TimeSeriesData) figure).getMaxValues());
            assertEquals(name, Collections.singletonList(700f), ((TimeSeriesData) figure).getAverageValues());
        }
    }

    @Test
    public void heatingCurvesAreReadWithSlopeAndShift() throws Exception {
        for (String name : new String[]{"heating.circuits.1.heating.curve", "heating.callForHeat.heating.curve"}) {
            ScheduledItem curve = BackendStandIn.feature(service, "0", name,
                    "\"slope\":{\"type\":\"number\",\"value\":1.4},\"shift\":{\"type\":\"number\",\"value\":3}", "");
            assertTrue(name, curve instanceof FloatValueFeature);
            assertEquals(name, 1.4f, ((FloatValueFeature) curve).getMinimum(), 0f);
            assertEquals(name, 3f, ((FloatValueFeature) curve).getValue(), 0f);
        }
    }

    @Test
    public void everyRegisteredFeatureIsReadAsItsRegisteredType() throws Exception {
        List<String> wrong = new ArrayList<>();
        int read = 0;
        for (FeaturePattern<?> pattern : FeatureRegistry.getAll()) {
            for (StringValue name : pattern.expand()) {
                ScheduledItem feature = BackendStandIn.feature(service, "0", name.getValue(), null, "");
                if (feature != null) {
                    read++;
                    if (!pattern.getType().isInstance(feature)) {
                        wrong.add(name.getValue() + ": " + feature.getClass().getSimpleName() + " is no " + pattern.getType().getSimpleName());
                    }
                }
            }
        }
        assertTrue("read " + read, read > 600);
        assertEquals(new ArrayList<String>(), wrong);
    }
}
