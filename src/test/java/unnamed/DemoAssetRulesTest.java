package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.zenbetor.platform.api.everest.protocol.gateway.EverestGateway;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayDevice;
import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation;
import com.zenbetor.platform.json.JsonMapperConfig;
import com.zenbetor.vicare.screen.demo.DemoSelectionType;
import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.Invitation;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Demo mode and its demo data (the boiler's circuit, hot-water and outside-temperature features; family and
 * friends, heating contractor): the demo assets are found under the ids of the demo
 * installation list (json/demo/everest/installations.json), and every feature asset of a device is read. The demo
 * backend reads a device's folder features/installations/&lt;installation&gt;/gateways/&lt;gateway serial&gt;/devices/&lt;device
 * id&gt; and leaves out, with only a log line, a file it cannot read or whose feature name is not registered; so each
 * device of the list has a folder, and each file of it comes back as the feature the file is named after. The demo
 * contractor repository reads json/demo/everest/contractor.json and invitations/&lt;installation&gt;/family_and_friends.json,
 * which has no default, so each installation of the list has one. The demo selection offers the entries whose
 * installation is in the list (DemoItemsLoadedConsumer) and selects the fixed installation and gateway pair of
 * DemoAccountFactory, so that gateway is one of its installation's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DemoAssetRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DemoResourcesLocator locator = new DemoResourcesLocator(app, new AppBuildConfiguration());

    @Test
    public void everyDeviceOfTheDemoInstallationsReadsEachFeatureFileOfItsFolder() throws Exception {
        DemoFeatureBackend demo = new DemoFeatureBackend(locator,
                new DemoLiveUpdateChannel(Schedulers.trampoline(), Schedulers.trampoline()),
                new FeaturesService(new EnvironmentHostProvider()));
        int devices = 0;
        for (EverestInstallation installation : installations()) {
            for (EverestGateway gateway : installation.getGateways()) {
                for (EverestGatewayDevice device : gateway.getDevices()) {
                    String folder = "json/demo/everest/features/installations/" + installation.getId() + "/gateways/"
                            + gateway.getSerial() + "/devices/" + device.getId();
                    List<String> files = new ArrayList<>();
                    for (String file : app.getAssets().list(folder)) {
                        files.add(file.substring(0, file.length() - ".json".length()));
                    }
                    assertFalse(folder, files.isEmpty());

                    List<String> read = new ArrayList<>();
                    for (ScheduledItem feature : read(demo, installation.getId(), gateway.getSerial(), device.getId())) {
                        read.add(feature.getName());
                    }
                    Collections.sort(files);
                    Collections.sort(read);
                    assertEquals(folder, files, read);
                    devices++;
                }
            }
        }
        assertFalse(devices == 0);
    }

    @Test
    public void aDemoEntryOfTheListSelectsAGatewayOfItsInstallation() throws Exception {
        int entries = 0;
        for (DemoSelectionType type : DemoSelectionType.values()) {
            for (EverestInstallation installation : installations()) {
                if (!installation.getId().equals(type.getInstallationId())) {
                    continue;
                }
                DemoIds ids = DemoAccountFactory.create(type);
                List<String> serials = new ArrayList<>();
                for (EverestGateway gateway : installation.getGateways()) {
                    serials.add(gateway.getSerial());
                }
                assertEquals(installation.getId(), ids.installationId);
                assertTrue(type + " " + ids.gatewayId + " " + serials, serials.contains(ids.gatewayId));
                entries++;
            }
        }
        assertFalse(entries == 0);
    }

    @Test
    public void everyDemoInstallationHasItsFamilyInvitationsAndTheDemoContractor() throws Exception {
        DemoContractorRepository repository = new DemoContractorRepository(locator);
        for (EverestInstallation installation : installations()) {
            List<Invitation> invitations = repository.getFamilyAndFriendsInvitations(installation.getId()).blockingGet();
            assertFalse(installation.getId(), invitations.isEmpty());
            assertEquals(InvitationStatus.Accepted, invitations.get(0).getStatus());

            List<Contractor> contractors = repository.getAssignedContractors(installation.getId()).blockingGet();
            assertFalse(contractors.isEmpty());
            assertEquals(InvitationStatus.Accepted, contractors.get(0).getStatus());
        }
    }

    private List<? extends EverestInstallation> installations() throws Exception {
        try (InputStream stream = locator.openDefaultStreamAlt()) {
            List<? extends EverestInstallation> installations = new JsonMapperConfig().mapper().readValue(stream, new EverestInstallationListType());
            assertFalse(installations.isEmpty());
            return installations;
        }
    }

    // The demo backend reads on the io scheduler and answers on the main looper, which the test thread runs.
    private static List<ScheduledItem> read(DemoFeatureBackend demo, String installation, String gateway, String device) throws Exception {
        TestObserver<List<ScheduledItem>> observer = demo.fetchDevices(installation, gateway, device, Collections.emptySet()).test();
        while (observer.valueCount() == 0 && observer.errorCount() == 0) {
            Thread.sleep(5);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
