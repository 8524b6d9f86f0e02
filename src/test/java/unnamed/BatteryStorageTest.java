package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel.EnergyExceptionState;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel.OperationState;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The battery storage's overview is read from the gateway's battery.overview feature: its power
 * with its unit, its operation state (charge, discharge, error, standby; others as Other) and the exception
 * states it reports (unlisted ones as Unknown), in the order sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BatteryStorageTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theBatteryOverviewIsReadWithItsStateAndExceptions() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // signIn answers and takes its own token call, so the takeCall below returns the features
        // request.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // The power is 2.4 kilowatt and the state is discharge; the exception list holds two known
        // names and one unlisted name.
        backend.answer("{\"data\":[{\"feature\":\"battery.overview\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\","
                + "\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"power\":{\"type\":\"number\",\"value\":2.4,\"unit\":\"kilowatt\"},"
                + "\"state\":{\"type\":\"string\",\"value\":\"discharge\"},\"exceptionState\":{\"type\":\"array\","
                + "\"value\":[\"batterySleepMode\",\"islandModeBatteryLow\",\"somethingNew\"]}},\"commands\":{}}]}");

        List<ScheduledItem> features = repository.fetchGatewayDevices("inst-1", "gw-1", Collections.emptySet()).blockingGet();

        // The repository asks for the gateway's features including disabled ones
        // (skipDisabled=false).
        assertEquals("/iot/v2/features/installations/inst-1/gateways/gw-1/features?skipDisabled=false", backend.takeCall().getPath());
        assertEquals(1, features.size());
        // The single battery.overview feature is mapped to an EnergyStorageStatus item.
        EnergyStorageStatus battery = (EnergyStorageStatus) features.get(0);
        assertEquals(OperationState.Discharge, battery.getOperationState());
        // The wire value 2.4 with unit "kilowatt" becomes NumberUnit(2.4f, Unit.Kilowatt).
        assertEquals(new NumberUnit<>(2.4f, Unit.Kilowatt), battery.getCapacityUnit());
        // "somethingNew" is kept as Unknown in its third position rather than dropped.
        assertEquals(Arrays.asList(EnergyExceptionState.BatterySleepMode, EnergyExceptionState.IslandModeBatteryLow,
                EnergyExceptionState.Unknown), battery.getExceptionStates());
    }
}
