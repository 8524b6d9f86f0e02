/*
 * Groups pure mapping checks with one backend read. The power tests call PowerConsumer.from and
 * PowerProducerConsumer.from with sample readings, and feed states to PowerFlowLayers to get a
 * device's visible and hidden layer names. The battery test looks up the icon and label resource
 * for each operation state, and the autopilot test maps each feature type to its backend enum.
 * Only the recommendations test signs in: it queues one smart-notes answer, reads it through
 * EverestBackend.getRecommendations, then checks the request and the icon mapper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestAutopilotFeatureType;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerConsumer;
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerProducerConsumer;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel.OperationState;
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory;
import com.zenbetor.viconnect.logic.recommendations.RecommendationType;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Energy cockpit power flow: PowerStateFactory turns each measured power into a device state with
 * PowerConsumer.from (positive consuming, exactly 0 standby, otherwise none) and PowerProducerConsumer.from
 * (produced power wins over consumed power, a reported 0 is standby), and the power-flow animation shows or
 * hides each device's layers by PowerFlowLayers: an invisible device hides everything, a standby one shows only
 * its device, an active one also its flow in the active direction.
 * Battery storage: the battery's operation state picks its icon and label (EnergyStorageResourceMapper,
 * as the battery tile and details read it; no icon for Other or a missing state).
 * Savings recommendations: EverestBackend.getRecommendations reads the gateway's recommendations of the
 * smart-notes API into one entry per backend category, in the backend's order (unknown names as Unknown, an entry
 * that cannot be read left out), Recommendations.getByCategory takes the first entry of a category, and
 * RecommendationIconMapper gives each recommendation area its icon and refuses the types no card shows.
 * Autopilot: EverestAutopilotBackend names each autopilot feature type to the backend by
 * AutopilotFeatureMapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EnergyAndSavingsRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void measuredPowerGivesTheDeviceState() {
        // Any positive reading, such as 1.5, is Consuming.
        assertEquals(PowerConsumer.Consuming, PowerConsumer.from(1.5f));
        assertEquals(PowerConsumer.Standby, PowerConsumer.from(0f));
        // Negative and null readings give no state at all, not Standby.
        assertNull(PowerConsumer.from(-0.5f));
        assertNull(PowerConsumer.from(null));

        // Both readings are positive here, and production wins: 2 produced and 3 consumed give
        // Producing.
        assertEquals(PowerProducerConsumer.Producing, PowerProducerConsumer.from(2f, 3f));
        // Zero production does not count as producing, so consumption decides: 0 and 3 give
        // Consuming.
        assertEquals(PowerProducerConsumer.Consuming, PowerProducerConsumer.from(0f, 3f));
        // Null production with consumption of exactly 0 gives Standby.
        assertEquals(PowerProducerConsumer.Standby, PowerProducerConsumer.from(null, 0f));
        // Negative production with no consumption reading gives null.
        assertNull(PowerProducerConsumer.from(-1f, null));
    }

    @Test
    public void theFlowLayersFollowTheDeviceState() {
        // A consuming device is given as its device layer names and its inbound flow layer names.
        ConsumingDevice car = new ConsumingDevice(Arrays.asList("car"), Arrays.asList("toCar"));
        // Layers holds the visible names first and the hidden names second. An invisible device
        // hides every layer whatever its state.
        assertEquals(new Layers(Collections.emptyList(), Arrays.asList("car", "toCar")),
                PowerFlowLayers.resolveConsumer(car, false, PowerConsumer.Consuming));
        // Standby shows the device and keeps its flow hidden.
        assertEquals(new Layers(Arrays.asList("car"), Arrays.asList("toCar")), PowerFlowLayers.resolveConsumer(car, true, PowerConsumer.Standby));
        assertEquals(new Layers(Arrays.asList("car", "toCar"), Collections.emptyList()),
                PowerFlowLayers.resolveConsumer(car, true, PowerConsumer.Consuming));

        // The constructor takes the device layer, the outbound flow and the inbound flow, in that
        // order.
        ProducingConsumingDevice battery = new ProducingConsumingDevice(Arrays.asList("battery"), Arrays.asList("fromBattery"),
                Arrays.asList("toBattery"));
        assertEquals(new Layers(Collections.emptyList(), Arrays.asList("battery", "fromBattery", "toBattery")),
                PowerFlowLayers.resolveProducerConsumer(battery, false, PowerProducerConsumer.Producing));
        // Standby shows only the battery and keeps both flows hidden.
        assertEquals(new Layers(Arrays.asList("battery"), Arrays.asList("fromBattery", "toBattery")),
                PowerFlowLayers.resolveProducerConsumer(battery, true, PowerProducerConsumer.Standby));
        // Consuming shows the inbound toBattery flow and hides the outbound one.
        assertEquals(new Layers(Arrays.asList("battery", "toBattery"), Arrays.asList("fromBattery")),
                PowerFlowLayers.resolveProducerConsumer(battery, true, PowerProducerConsumer.Consuming));
        // Producing is the mirror case: fromBattery is shown and toBattery hidden.
        assertEquals(new Layers(Arrays.asList("battery", "fromBattery"), Arrays.asList("toBattery")),
                PowerFlowLayers.resolveProducerConsumer(battery, true, PowerProducerConsumer.Producing));
    }

    @Test
    public void theBatteryStatePicksItsIconAndLabel() {
        assertEquals(R.drawable.ic_off_switch, EnergyStorageResourceMapper.getIconRes(OperationState.Standby));
        assertEquals(R.drawable.ic_charging, EnergyStorageResourceMapper.getIconRes(OperationState.Charge));
        assertEquals(R.drawable.ic_discharging, EnergyStorageResourceMapper.getIconRes(OperationState.Discharge));
        assertEquals(R.drawable.ic_cross, EnergyStorageResourceMapper.getIconRes(OperationState.Error));
        // Other and null both give resource id 0, meaning no icon.
        assertEquals(0, EnergyStorageResourceMapper.getIconRes(OperationState.Other));
        assertEquals(0, EnergyStorageResourceMapper.getIconRes(null));

        assertEquals(R.string.value_energyStorageSystem_operationState_standby, EnergyStorageResourceMapper.getLabelRes(OperationState.Standby));
        assertEquals(R.string.value_energyStorageSystem_operationState_charge, EnergyStorageResourceMapper.getLabelRes(OperationState.Charge));
        assertEquals(R.string.value_energyStorageSystem_operationState_discharge, EnergyStorageResourceMapper.getLabelRes(OperationState.Discharge));
        assertEquals(R.string.value_energyStorageSystem_operationState_error, EnergyStorageResourceMapper.getLabelRes(OperationState.Error));
        // Other gets a label even though it has no icon.
        assertEquals(R.string.common_other, EnergyStorageResourceMapper.getLabelRes(OperationState.Other));
    }

    @Test
    public void recommendationsKeepTheBackendsCategoriesAndOrder() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // The shared content object is appended after each recommendation's own fields and also
        // closes that recommendation, so each use ends one entry.
        String content = ",\"content\":{\"title\":\"t\",\"subtitle\":\"s\",\"description\":\"d\",\"imageUrl\":\"i\",\"actionText\":\"a\","
                + "\"actionUrl\":\"u\",\"trackingId\":\"k\"}}";
        // Four entries are answered: Heating, Dhw, the unknown category Later, and Heating again.
        // The first Heating list holds a tagged entry, one without priorityTag, and one with an
        // unknown type.
        backend.answer("{\"data\":[{\"category\":\"Heating\",\"name\":\"Heizen\",\"recommendations\":["
                + "{\"priorityTag\":true,\"type\":\"HeatingScheduleRecommendation\"" + content + ","
                + "{\"type\":\"HeatingCurveOptimizerRecommendation\"" + content + ","
                + "{\"priorityTag\":false,\"type\":\"SomethingNew\"" + content + "]},"
                + "{\"category\":\"Dhw\",\"name\":\"Warmwasser\",\"recommendations\":[{\"priorityTag\":false,\"type\":\"DhwModeRecommendation\"" + content + "]},"
                + "{\"category\":\"Later\",\"name\":\"Neu\",\"recommendations\":[]},"
                + "{\"category\":\"Heating\",\"name\":\"Heizen 2\",\"recommendations\":[]}]}");

        // The measurement system travels as a query parameter, as the recorded path shows.
        Recommendations recommendations = backend.everestBackend(apiFactory, apiModule, session).getRecommendations("inst-1", "gw-1", "metric").blockingGet();

        // keySet keeps the answer's order. Entries are keyed by category and display name, so both
        // Heating entries stay apart, and Later becomes Unknown.
        assertEquals(Arrays.asList(new RecommendationCategoryKey(RecommendationCategory.Heating, "Heizen"),
                new RecommendationCategoryKey(RecommendationCategory.Dhw, "Warmwasser"), new RecommendationCategoryKey(RecommendationCategory.Unknown, "Neu"),
                new RecommendationCategoryKey(RecommendationCategory.Heating, "Heizen 2")), new ArrayList<>(recommendations.keySet()));
        // The entry without its priority tag is left out; the first Heating entry is the one found by category.
        List<Recommendation> heating = recommendations.getByCategory(RecommendationCategory.Heating);
        // Of the three entries sent in the first Heating list, the two kept entries stay in the
        // answer's order.
        assertEquals(2, heating.size());
        assertEquals(RecommendationType.HeatingScheduleRecommendation, heating.get(0).type);
        assertEquals(true, heating.get(0).priorityTag);
        // An unknown type name is kept as RecommendationType.Unknown rather than dropped.
        assertEquals(RecommendationType.Unknown, heating.get(1).type);
        assertEquals(false, heating.get(1).priorityTag);
        assertEquals(RecommendationType.DhwModeRecommendation, recommendations.getByCategory(RecommendationCategory.Dhw).get(0).type);
        // A category missing from the answer gives an empty list, not null.
        assertEquals(Collections.emptyList(), recommendations.getByCategory(RecommendationCategory.Automation));
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /iot/v1/smart-notes/installations/inst-1/gateways/gw-1/recommendations?measurement-system=metric",
                call.getMethod() + " " + call.getPath());

        // Each recommendation area maps to its own icon resource.
        assertEquals(R.drawable.ic_vi_care_plus_dhw_savings, RecommendationIconMapper.getIconRes(RecommendationType.DhwScheduleSettingRecommendation));
        assertEquals(R.drawable.ic_vi_care_plus_heating_savings, RecommendationIconMapper.getIconRes(RecommendationType.RoomLevelSettingsRecommendation));
        assertEquals(R.drawable.ic_vi_care_plus_open_window_detection, RecommendationIconMapper.getIconRes(RecommendationType.OpenWindowRecommendation));
        assertEquals(R.drawable.ic_vi_care_plus_savings_assistant_features_geofencing,
                RecommendationIconMapper.getIconRes(RecommendationType.GeofencingActivationRecommendation));
        // The two refusals throw different exceptions: UnsupportedOperationException for an
        // unsupported type and IllegalStateException for Unknown.
        assertThrows(UnsupportedOperationException.class, () -> RecommendationIconMapper.getIconRes(RecommendationType.SmartClimateComponentsRecommendation));
        assertThrows(IllegalStateException.class, () -> RecommendationIconMapper.getIconRes(RecommendationType.Unknown));
    }

    @Test
    public void eachAutopilotFeatureTypeIsNamedToTheBackend() {
        // Each app feature type is a Kotlin object reached through INSTANCE. Each maps to the
        // backend enum constant of the same name, Unknown included.
        assertEquals(EverestAutopilotFeatureType.SmartHysteresis, AutopilotFeatureMapper.toEverestFeatureType(AutopilotFeatureType.SmartHysteresis.INSTANCE));
        assertEquals(EverestAutopilotFeatureType.SmartHeatingCurve, AutopilotFeatureMapper.toEverestFeatureType(AutopilotFeatureType.SmartHeatingCurve.INSTANCE));
        assertEquals(EverestAutopilotFeatureType.Unknown, AutopilotFeatureMapper.toEverestFeatureType(AutopilotFeatureType.Unknown.INSTANCE));
    }
}
