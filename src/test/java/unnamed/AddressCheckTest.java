/*
 * Checks the address-validation round trip through EverestApiRepository, built here without
 * signing a session in. The backend answers once with two alternatives and once with a valid
 * result. After the first answer, both the mapped addresses and the request body are checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.user.value.Address;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The installation's address entered in the location step is checked by POST to validate-address
 * of the users API (street, house number, postal code, city and country code), and the backend's suggested
 * alternatives become the app's addresses (no region; a missing field is left empty).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AddressCheckTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theAddressIsCheckedAndTheAlternativesBecomeAddresses() throws Exception {
        // Trampoline keeps the call on the test thread, so blockingGet returns the mapped list
        // directly.
        EverestApiRepository repository = new EverestApiRepository(new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()),
                Environment.Production, new ProcessHandler(), new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE));
        // The second alternative has no houseNumber, which must map to an empty string rather than
        // fail.
        backend.answer("{\"isValid\":false,\"alternatives\":[{\"street\":\"Hauptstraße\",\"houseNumber\":\"5\",\"postalCode\":\"80331\","
                + "\"city\":\"München\",\"countryCode\":\"DE\"},{\"street\":\"Hauptstr.\",\"postalCode\":\"80333\",\"city\":\"München\",\"countryCode\":\"DE\"}]}");

        // updateAddress's result is cast to a list of addresses, which is why the unchecked
        // warning is silenced.
        @SuppressWarnings("unchecked")
        List<Address> alternatives = (List<Address>) repository.updateAddress(new Address("Hauptstr.", "5", "80331", "Munich", "", "DE")).blockingGet();

        // The region is empty in both results, as the alternatives carry none; the city comes back
        // as the backend wrote it, with its umlaut.
        assertEquals(new Address("Hauptstraße", "5", "80331", "München", "", "DE"), alternatives.get(0));
        assertEquals(new Address("Hauptstr.", "", "80333", "München", "", "DE"), alternatives.get(1));
        RecordedRequest call = backend.takeCall();
        assertEquals("POST /users/v2/validate-address", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        // The request carries the address as entered, including the city as typed, not any of the
        // alternatives.
        assertTrue(body, body.contains("\"street\":\"Hauptstr.\"") && body.contains("\"houseNumber\":\"5\"")
                && body.contains("\"postalCode\":\"80331\"") && body.contains("\"city\":\"Munich\"") && body.contains("\"countryCode\":\"DE\""));

        // A valid address comes with no alternatives, and that maps to an empty list.
        backend.answer("{\"isValid\":true}");
        assertTrue(((List<?>) repository.updateAddress(new Address("Hauptstr.", "5", "80331", "Munich", "", "DE")).blockingGet()).isEmpty());
    }
}
