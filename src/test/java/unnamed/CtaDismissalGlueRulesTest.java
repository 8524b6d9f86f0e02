package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIns.flags;
import static unnamed.StandIns.standIn;

import android.app.Application;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.cta.CtaManager.Companion.CtaType;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import com.zenbetor.viconnect.logic.user.value.UserRole;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The dashboard's ViShare CTA banners: the app graph (ModuleDependencies) builds the CTA manager's
 * dismissal store as ConnectionProvider kind 0 over the preferences, and ServiceFactory4 hands it to CtaManagerImpl
 * as a CtaDismissalStore; a CTA the account closed then stays hidden while another one is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CtaDismissalGlueRulesTest {

    @Test
    public void theGraphBuiltDismissalStoreKeepsAClosedCtaHidden() {
        SharedPrefsConfigurationCache preferences = new SharedPrefsConfigurationCache(RuntimeEnvironment.getApplication());
        preferences.getConfiguration("DISMISSAL_STATE_STORAGE").putBoolean("ViShareKey_v3.anna@example.com", true);
        // Every Session method except getAccount returns null.
        Session session = standIn(Session.class, (name, args) -> name.equals("getAccount") ? "anna@example.com" : null);
        // Only getSession answers, handing out the session above; every other AuthManager call
        // returns null.
        AuthManager auth = standIn(AuthManager.class, (name, args) -> name.equals("getSession") ? session : null);
        // As ModuleDependencies builds it and ServiceFactory4 (case 0) casts it.
        CtaDismissalStore store = (CtaDismissalStore) new ConnectionProvider(() -> preferences, 0).get();
        // Both flags are on, so the only thing that can hide either ViShare banner is the stored
        // dismissal.
        Map<String, Object> on = new HashMap<>();
        on.put("showViShare", true);
        on.put("showViShareHousehold", true);
        CtaManagerImpl manager = new CtaManagerImpl(auth, store, flags(on),
                new AppContextHolder3(RuntimeEnvironment.getApplication(), 0), standIn(InstallationRepository.class, (name, args) -> null));
        // The heat-pump device group inside the gateway is what makes the heat-pump ViShare CTA
        // apply.
        Device heatPump = new Device("0", Device.Status.Online, "model", DeviceType.Unknown, "0", Collections.emptySet(), DeviceGroup.HeatPump);
        Gateway gateway = new Gateway("gw-1", AggregatedStatus.WorksProperly, false, GatewayGroup.HeatBox2, "1", "gateway", "type",
                Arrays.asList(heatPump), Collections.emptySet());

        // run is called directly, so the task finishes on the test thread before the assertions.
        new CtaStateTask(0, gateway, manager, UserRole.Owner).run();
        manager.needsSync.set(false);

        assertFalse("closed by the account", manager.isEnabled(CtaType.ViShareHeatPump));
        // The household CTA has no stored dismissal and stays enabled, which shows that closing
        // one CTA type leaves the others alone.
        assertTrue(manager.isEnabled(CtaType.ViShareHousehold));
    }
}
