/*
 * Checks two parts of installation data handling: how a gateway's device list assigns devices to
 * named slots, and how the backend's installation list is parsed. The first test builds the list
 * in memory, with one device per slot plus a few devices that should get no slot. It then reads
 * every slot, the preference order of the shared energy/photovoltaic slot and the set of ids to
 * load. The second test signs in against a scripted backend and answers the installation request
 * with one complete entry and one nearly empty entry. It then checks the mapped type, address,
 * phone and commissioning flag of each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.InstallationType;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;
import com.zenbetor.viconnect.logic.user.value.Address;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Room, ventilation, air-conditioning and charging-station details: the gateway's device
 * list (GatewayDeviceList, whose slots the feature loading, FeatureManager, reads for the devices whose features it
 * fetches) gives each kind of device its slot, prefers a SolarLog photovoltaic inverter to a CAN one and an energy
 * storage to either, leaves OBNG heat pumps out of the integrated heat pumps, and loads exactly the devices that have
 * a slot. The session's installations (EverestBackend.getInstallations): an installation reads its
 * type (none: Unknown), its region and phone (none: empty), and counts as commissioned by its end user unless the
 * backend says it is not (EverestInstallation's default for an absent key, which the connection status reads).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeatureAndInstallationRulesTest {
    /**
     * The rule is bound to the host that the host provider reports for Production.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * Only the installation test uses these; the device-list test makes no request.
     */
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void theDeviceListGivesEachKindItsSlotAndLoadsOnlySlottedDevices() {
        // Besides one device per slot, the list holds a plain heat pump next to one with the OBNG
        // role. It also holds two devices with no group or role, "gateway" and "other", which
        // differ only in id and name; the slot and id-set checks show which of these count.
        GatewayDeviceList list = new GatewayDeviceList(Arrays.asList(
                device("0", DeviceGroup.GasBoiler, DeviceRole.BusinessDomainHeating),
                device("ac", DeviceGroup.AirConditioning), device("src", DeviceGroup.SRC), device("hems", DeviceGroup.Hems),
                device("ws", DeviceGroup.WaterSoftener), device("eebus", DeviceGroup.EeBus), device("dchp", DeviceGroup.DryContactHeatPump),
                device("zc", DeviceGroup.Unknown, DeviceRole.ZigbeeCoordinator),
                device("za", DeviceGroup.Unknown, DeviceRole.InterfaceZigbeeActivation),
                device("ot", DeviceGroup.Unknown, DeviceRole.InterfaceSystemOutsideTemperature),
                device("qm", DeviceGroup.Unknown, DeviceRole.InterfaceSystemQuickMode),
                device("cons", DeviceGroup.Unknown, DeviceRole.InterfaceConsolidatorSystem),
                device("gateway", DeviceGroup.Unknown),
                device("canpv", DeviceGroup.Photovoltaic), device("slpv", DeviceGroup.ThirdPartyPvInverter),
                device("hp", DeviceGroup.HeatPump), device("obnghp", DeviceGroup.HeatPump, DeviceRole.OBNG),
                device("other", DeviceGroup.Unknown)));

        assertEquals("ac", list.getAirConditioningDeviceId());
        assertEquals("src", list.getRoomsDeviceId());
        assertEquals("hems", list.getHemsDeviceId());
        assertEquals("ws", list.getWaterSoftenerDeviceId());
        assertEquals("eebus", list.getEebusDeviceId());
        assertEquals("dchp", list.getDryContactHeatPumpDeviceId());
        assertEquals("zc", list.getZigbeeCoordinatorId());
        assertEquals("za", list.getZigbeeActiveDeviceId());
        assertEquals("ot", list.getSystemOutsideTemperatureDeviceId());
        assertEquals("qm", list.getSystemQuickModeDeviceId());
        assertEquals("cons", list.getSystemConsolidatorDeviceId());
        assertEquals("gateway", list.getGatewayDeviceId());
        // The primary slot goes to "0", the only device with a heating group and the heating
        // domain role.
        assertEquals("0", list.getPrimaryDeviceId());
        // Without an energy storage the photovoltaic device stands in; SolarLog wins over CAN.
        assertEquals("slpv", list.getPrimaryEnergyStorageOrPhotovoltaicDeviceId());
        // The OBNG-role heat pump shares the HeatPump group with "hp", yet it is left out here.
        assertEquals(Collections.singletonList("hp"), list.getIntegratedHeatPumpDeviceIds());
        // Sixteen of the eighteen devices are loaded: "other" and the OBNG heat pump hold no slot,
        // so they are missing from the set. Both photovoltaic devices stay in, even though only
        // one of them fills the shared slot.
        assertEquals(new HashSet<>(Arrays.asList("0", "ac", "src", "hems", "ws", "eebus", "dchp", "zc", "za", "ot", "qm", "cons",
                "gateway", "canpv", "slpv", "hp")), list.getAllDeviceIds());

        // A CAN photovoltaic device on its own takes the slot, because nothing ranks above it.
        assertEquals("canpv", new GatewayDeviceList(Collections.singletonList(device("canpv", DeviceGroup.Photovoltaic)))
                .getPrimaryEnergyStorageOrPhotovoltaicDeviceId());
        // The storage device is picked by its role alone, since its group is Unknown. It beats the
        // third-party inverter listed before it, so list order does not decide the slot.
        assertEquals("st", new GatewayDeviceList(Arrays.asList(device("slpv", DeviceGroup.ThirdPartyPvInverter),
                device("st", DeviceGroup.Unknown, DeviceRole.InterfaceEnergyStorageSystem))).getPrimaryEnergyStorageOrPhotovoltaicDeviceId());
    }

    @Test
    public void installationsReadTypeRegionPhoneAndEndUserCommissioning() throws Exception {
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // Both entries carry these fields, so only the fields under test differ between them; none
        // of these values is asserted.
        String required = "\"registeredAt\":\"2026-12-15T07:00:00.000Z\",\"aggregatedStatus\":\"WorksProperly\",\"ownershipType\":\"Residential\","
                + "\"accessLevel\":\"Owner\",\"withoutViCareUser\":false";
        // The phone number travels inside the address object. The second entry has an empty
        // address and no type or commissioning key.
        backend.answer("{\"data\":[{\"id\":\"201\",\"description\":\"Office\",\"address\":{\"street\":\"Main St\",\"zip\":\"80331\","
                + "\"city\":\"Munich\",\"region\":\"Bavaria\",\"country\":\"DE\",\"phoneNumber\":\"+49 89 1\"}," + required
                + ",\"installationType\":\"Commercial\",\"endUserWlanCommissioned\":false},{\"id\":\"202\",\"address\":{}," + required + "}]}");

        List<Installation> installations = api.getInstallations().blockingGet();

        Installation office = installations.get(0);
        assertEquals(InstallationType.Commercial, office.getInstallationType());
        // The JSON has no second address field, so that position is empty; the phone is read onto
        // the installation, not into the address.
        assertEquals(new Address("Main St", "", "80331", "Munich", "Bavaria", "DE"), office.getAddress());
        assertEquals("+49 89 1", office.getPhone());
        // An explicit false is kept, unlike the default that the second entry gets.
        assertFalse(office.isCommissionedByEndUser());
        Installation bare = installations.get(1);
        assertEquals(InstallationType.Unknown, bare.getInstallationType());
        // The empty address object gives six empty fields rather than a null address.
        assertEquals(new Address("", "", "", "", "", ""), bare.getAddress());
        assertEquals("", bare.getPhone());
        assertTrue(bare.isCommissionedByEndUser());
    }

    // Name and id alike: the list keeps some slots by id and others by name.
    private static Device device(String id, DeviceGroup group, DeviceRole... roles) {
        // Every device is online, with a fixed model and DeviceType.Unknown. The roles vararg
        // becomes a set, which is empty when no role is given.
        return new Device(id, Device.Status.Online, "model", DeviceType.Unknown, id, new HashSet<>(Arrays.asList(roles)), group);
    }
}
