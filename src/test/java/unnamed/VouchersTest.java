/*
 * Checks a voucher code and then redeems it through the equipment API, taken lazily from an
 * EverestBackend built on a signed-in session. Both calls go to the same local backend. It answers
 * from a queue filled by backend.answer and records each request for backend.takeCall, in order.
 * The code used contains a slash, so the path encoding is exercised.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestEquipmentApi;
import com.zenbetor.platform.api.everest.protocol.equipment.EverestVoucherStatus;
import com.zenbetor.platform.api.everest.protocol.equipment.EverestVoucherType;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A voucher code is checked on the equipment API of the signed-in session (the code URL-encoded
 * into the path, "/" as "%2F"), its status and type are read from the wire codes, and it is redeemed
 * with a POST on the same path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VouchersTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aVoucherIsCheckedAndRedeemed() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend everest = backend.everestBackend(apiFactory, apiModule, session);
        EverestEquipmentApi equipment = everest.getEquipmentApiLazy().getValue();
        // The answer gives the status by its name and the type as the wire code "02", which the
        // assertion below expects to be read as OnOff.
        backend.answer("{\"status\":\"FreeToUse\",\"type\":\"02\"}");

        EverestVoucherVerification verification = equipment.getVoucherStatus("VC-12/34").blockingGet();

        assertEquals(new EverestVoucherVerification(EverestVoucherStatus.FreeToUse, EverestVoucherType.OnOff), verification);
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /equipment/v3/vouchers/VC-12%2F34", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // An empty body is queued for the redeem POST; the test only waits for it to complete and
        // then checks the recorded request.
        backend.answer("");
        equipment.useVoucher("VC-12/34", new PostVoucherRequest()).blockingAwait();

        call = backend.takeCall();
        // The redeem call uses the same encoded path as the check, differs only in the method, and
        // carries the same bearer header.
        assertEquals("POST /equipment/v3/vouchers/VC-12%2F34", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
