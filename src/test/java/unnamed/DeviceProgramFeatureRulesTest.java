/*
 * Reads the manual heating program and the ventilation level target from JSON fragments, then
 * checks their ranges, durations and the bodies their commands send. The @Before step signs in and
 * obtains the features service for each test, and every read helper goes through it for device
 * "0". Properties come from the constants or small builders, and command entries are built with a
 * param builder that always gives the number type. The tests on commands pass the feature's
 * Completable to sent and compare the body it returns. The activation strategy is compared by
 * identity, which also checks which shared strategy instance select returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvTemperatureTargetFeature;
import com.zenbetor.viconnect.logic.installation.feature.internal.TemperatureProgramActivationStrategy;
import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A heating circuit's manual program ("heating.circuits.N.operating.programs.manual") and the ventilation
 * level targets ("ventilation.firstLevel"/"secondLevel"): the rules EvManualProgramFeature.create and
 * EvTemperatureTargetFeature.create apply as the session's features mapper reads them by their registered names
 * (EverestFeatureDeserializer). Manual program: the temperature range comes from setTemperature, without it from
 * activate's temperature, without either it is pinned to the current value (step 1; unknown value: NaN); no
 * temperature means Celsius and no properties an inactive program. A duration is kept when activate's duration
 * enum offers it, replaced by the first offered one when not, and dropped without an enum. The program is started
 * with its temperature through activate (TemperatureProgramActivationStrategy picks that way only when activate
 * takes a temperature, else activate then setTemperature, else none) and its target is changed through
 * setTemperature as "targetTemperature". Level target: range and efficient range from setTargetTemperature's
 * "temperature" constraints (the efficient one only with both borders, else the full range), both pinned to the
 * value without the command; the value is read from "value" or "temperature" (exactly one must be given) and sent
 * as {"temperature": v}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceProgramFeatureRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    private static final String MANUAL = "heating.circuits.0.operating.programs.manual";
    private static final String LEVEL = "ventilation.firstLevel";
    /**
     * A property fragment marking the program active, reused as the properties of several reads.
     */
    private static final String ACTIVE = "\"active\":{\"type\":\"boolean\",\"value\":true}";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    /**
     * Set anew by signIn before each test, and every read depends on it.
     */
    private ApiSessionService service;

    @Before
    public void signIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void manualProgramRangeComesFromSetTemperatureThenActivateElseIsPinnedToTheValue() throws Exception {
        // The current temperature is 21, which becomes the pinned range when no command gives one.
        String temperature = ACTIVE + ",\"temperature\":{\"type\":\"number\",\"value\":21,\"unit\":\"celsius\"}";
        // setTemperature offers 10..30 in steps of 0.5, and activate offers 5..25 in steps of 1,
        // so the tests can tell which range was used.
        String setTemperature = command(MANUAL, "setTemperature", param("targetTemperature", true, "\"min\":10,\"max\":30,\"stepping\":0.5"));
        String activate = command(MANUAL, "activate", param("temperature", false, "\"min\":5,\"max\":25,\"stepping\":1"));

        // With both commands present, setTemperature's range wins over activate's.
        assertEquals(new FloatConstraints(10f, 30f, 0.5f), manual(temperature, setTemperature + "," + activate).getConstraints());
        // With activate alone, its temperature param gives the range.
        assertEquals(new FloatConstraints(5f, 25f, 1f), manual(temperature, activate).getConstraints());
        EvManualProgramFeature plainActivate = manual(temperature, command(MANUAL, "activate", ""));
        // Neither command gives a range, so min and max are both the current value 21, and the
        // step is 1.
        assertEquals(new FloatConstraints(21f, 21f, 1f), plainActivate.getConstraints());
        assertTrue(plainActivate.isActive());

        // Nothing is given at all.
        EvManualProgramFeature bare = manual("", "");
        // With no value to pin to, both bounds are NaN.
        assertTrue(Float.isNaN(bare.getConstraints().getMin()));
        assertTrue(Float.isNaN(bare.getConstraints().getMax()));
        assertEquals(Unit.Celsius, bare.getUnit());
        assertFalse(bare.isActive());
    }

    @Test
    public void manualProgramKeepsAnOfferedDurationReplacesAnotherAndDropsItWithoutOffer() throws Exception {
        // The offered durations are 30, 60 and 120 minutes.
        String offered = command(MANUAL, "activate", param("duration", false, "\"enum\":[30,60,120]"));
        // 60 is in the offer, so it is kept.
        EvManualProgramFeature kept = manual(duration(60), offered);
        assertEquals(new Duration(60), kept.getDuration());
        assertEquals(new DurationConstraints(Arrays.asList(new Duration(30), new Duration(60), new Duration(120))), kept.getDurationConstraints());
        // 45 is not offered, so the first offered value, 30, replaces it.
        assertEquals(new Duration(30), manual(duration(45), offered).getDuration());

        // The duration param has no enum, so the property's 60 is dropped along with the
        // constraints.
        EvManualProgramFeature free = manual(duration(60), command(MANUAL, "activate", "\"duration\":{\"type\":\"number\",\"required\":false}"));
        assertNull(free.getDuration());
        assertNull(free.getDurationConstraints());
    }

    @Test
    public void manualProgramStartsWithItsTemperatureOnlyWhenActivateTakesOne() throws Exception {
        String setTemperature = command(MANUAL, "setTemperature", param("targetTemperature", true, "\"min\":10,\"max\":30,\"stepping\":0.5"));
        // activate takes both a temperature and a duration, and setTemperature is offered as well.
        EvManualProgramFeature withTemperature = manual(ACTIVE, command(MANUAL, "activate", param("temperature", false,
                "\"min\":5,\"max\":25,\"stepping\":1") + ",\"duration\":{\"type\":\"number\",\"required\":false}") + "," + setTemperature);
        TemperatureProgramActivationStrategy strategy = TemperatureProgramActivationStrategy.select(withTemperature);
        assertSame(TemperatureProgramActivationStrategy.ActivateWithTemperature, strategy);
        // The body is parsed rather than compared as text, so field order and extra fields do not
        // matter.
        JsonNode body = new ObjectMapper().readTree(sent(strategy.activate(withTemperature, 21.5f), MANUAL, "activate"));
        assertEquals(21.5, body.get("temperature").asDouble(), 0);
        // No duration was given, so the body must not carry a non-null duration.
        assertFalse(body.hasNonNull("duration"));
        // setTemperature sends the target under "targetTemperature" as a float, so 22 becomes
        // 22.0.
        assertEquals("{\"targetTemperature\":22.0}", sent(withTemperature.setTemperature(22f), MANUAL, "setTemperature"));

        // activate takes no params but setTemperature exists, so starting needs two steps.
        EvManualProgramFeature twoSteps = manual(ACTIVE, command(MANUAL, "activate", "") + "," + command(MANUAL, "deactivate", "") + ","
                + setTemperature);
        assertSame(TemperatureProgramActivationStrategy.ActivateThenSetTemperature, TemperatureProgramActivationStrategy.select(twoSteps));
        // With neither a temperature on activate nor a setTemperature command, the program cannot
        // be started with a temperature.
        assertSame(TemperatureProgramActivationStrategy.NotSupported,
                TemperatureProgramActivationStrategy.select(manual(ACTIVE, command(MANUAL, "activate", "") + "," + command(MANUAL, "deactivate", ""))));
    }

    @Test
    public void levelTargetRangesComeFromSetTargetTemperatureOrArePinnedToTheValue() throws Exception {
        String value = "\"value\":{\"type\":\"number\",\"value\":21.5,\"unit\":\"celsius\"}";
        // The temperature param has a full range of 15..30 and efficient borders at 18 and 24.
        EvTemperatureTargetFeature efficient = level(value, command(LEVEL, "setTargetTemperature", param("temperature", true,
                "\"min\":15,\"max\":30,\"stepping\":0.5,\"efficientLowerBorder\":18,\"efficientUpperBorder\":24")));
        assertEquals(new FloatConstraints(15f, 30f, 0.5f), efficient.getConstraints());
        // The efficient range takes both borders and keeps the full range's stepping of 0.5.
        assertEquals(new FloatConstraints(18f, 24f, 0.5f), efficient.getConstraints2());
        // toRange sends the value under "temperature", so 20 becomes 20.0.
        assertEquals("{\"temperature\":20.0}", sent(efficient.toRange(20f), LEVEL, "setTargetTemperature"));

        EvTemperatureTargetFeature oneBorder = level(value, command(LEVEL, "setTargetTemperature", param("temperature", true,
                "\"min\":15,\"max\":30,\"stepping\":0.5,\"efficientLowerBorder\":18")));
        // With only the lower border given, the efficient range falls back to the full 15..30.
        assertEquals(new FloatConstraints(15f, 30f, 0.5f), oneBorder.getConstraints2());

        EvTemperatureTargetFeature fixed = level(value, "");
        // Without setTargetTemperature, both ranges are pinned to the value 21.5, with a step of
        // 1.
        assertEquals(new FloatConstraints(21.5f, 21.5f, 1f), fixed.getConstraints());
        assertEquals(new FloatConstraints(21.5f, 21.5f, 1f), fixed.getConstraints2());
        assertFalse(fixed.isCommandAccepted(CommandStatus.IsSupported));
    }

    @Test
    public void levelTargetReadsValueOrTemperatureButNotBoth() throws Exception {
        String temperature = "\"temperature\":{\"type\":\"number\",\"value\":19,\"unit\":\"celsius\"}";
        // The value is read from "temperature" when "value" is absent.
        assertEquals(Float.valueOf(19f), level(temperature, "").getTargetValue());
        // Giving both "value" and "temperature" yields no feature at all, as does giving neither.
        assertNull(read(LEVEL, temperature + ",\"value\":{\"type\":\"number\",\"value\":21.5,\"unit\":\"celsius\"}", ""));
        assertNull(read(LEVEL, "\"status\":{\"type\":\"string\",\"value\":\"on\"}", ""));
    }

    private EvManualProgramFeature manual(String properties, String commands) throws Exception {
        return (EvManualProgramFeature) read(MANUAL, properties, commands);
    }

    private EvTemperatureTargetFeature level(String properties, String commands) throws Exception {
        return (EvTemperatureTargetFeature) read(LEVEL, properties, commands);
    }

    private ScheduledItem read(String name, String properties, String commands) throws Exception {
        return BackendStandIn.feature(service, "0", name, properties, commands);
    }

    /**
     * Adds a duration property in minutes with no unit to the active flag.
     */
    private static String duration(int minutes) {
        return ACTIVE + ",\"duration\":{\"type\":\"number\",\"value\":" + minutes + "}";
    }

    /**
     * Builds one command entry for device "0"; callers join entries with commas.
     */
    private String command(String feature, String name, String params) {
        return backend.command("0", feature, name, params);
    }

    /**
     * Always builds a number param; the caller chooses whether it is required and which
     * constraints it has.
     */
    private static String param(String name, boolean required, String constraints) {
        return "\"" + name + "\":{\"type\":\"number\",\"required\":" + required + ",\"constraints\":{" + constraints + "}}";
    }

    /** Runs the command against the stand-in backend, checks it reached the feature's named command and returns the body. */
    private String sent(Completable command, String feature, String name) throws Exception {
        return backend.sent(command, "0", feature, name);
    }
}
