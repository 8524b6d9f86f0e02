package unnamed;

import static org.junit.Assert.assertEquals;

import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.json.JsonMapperProvider;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Error path of the registration step: a failed gateway registration is sorted as
 * AbstractGatewayVerificationPresenter.handleGatewayRegistrationError does it
 * (InstallationRegistrationError.from, then getErrorMessageRes), on the error the platform client makes of the
 * backend's answer (EverestErrorAdapter): a network failure is NetworkError; an HTTP error is sorted by the error
 * type the backend names (GATEWAY_NOT_FOUND, GATEWAY_NOT_ONLINE, GATEWAY_HAS_OWNER, VALIDATION_ERROR,
 * DEVICE_COMMUNICATION_ERROR, EXTERNAL_SERVICE_ERROR); another type, an HTTP error without one, or any other failure
 * is Unknown. Each kind shows its own registration error text, network errors the network text, Unknown the
 * generic one.
 * Heating type details (HeatingTypePresenter as MultiProvider builds it for HeatingTypeDetailsFragment): the
 * shown type gives the message (floor, radiators, or the floor-and-radiators one for both and any other type),
 * filled with the type's flow temperature (70 for radiators, 45 otherwise), and the picture (floor, radiator,
 * floor-and-radiator, or the unknown one).
 */
public class RegistrationWizardRulesTest {
    private final EverestErrorAdapter errors = new EverestErrorAdapter(JsonMapperProvider.getInstance().getMapper());

    @Test
    public void aFailedRegistrationIsSortedByTheBackendsErrorTypeAndShowsItsText() {
        assertKind(InstallationRegistrationError.NetworkError, R.string.error_network,
                errors.map(new IOException("connection reset")));
        assertKind(InstallationRegistrationError.GatewayNotFound, R.string.registration_error_gateway_not_found,
                backendError(404, "GATEWAY_NOT_FOUND"));
        assertKind(InstallationRegistrationError.GatewayNotOnline, R.string.registration_error_gateway_not_online,
                backendError(400, "GATEWAY_NOT_ONLINE"));
        assertKind(InstallationRegistrationError.GatewayHasOwner, R.string.registration_error_gateway_has_owner,
                backendError(409, "GATEWAY_HAS_OWNER"));
        assertKind(InstallationRegistrationError.ValidationError, R.string.registration_error_validation,
                backendError(422, "VALIDATION_ERROR"));
        // The client names a device communication answer by its payload's reason (EverestErrorAdapter), so this type is
        // given as the error's own type here.
        assertKind(InstallationRegistrationError.DeviceCommunicationError, R.string.registration_error_device_communication,
                new HttpStatusException(502, null, "DEVICE_COMMUNICATION_ERROR"));
        assertKind(InstallationRegistrationError.ExternalServiceError, R.string.registration_error_external_service,
                backendError(503, "EXTERNAL_SERVICE_ERROR"));
        assertKind(InstallationRegistrationError.Unknown, R.string.error_unknown, backendError(500, "INTERNAL_SERVER_ERROR"));
        // An HTTP error that names no type (as the demo backend makes them), and a failure before any call.
        assertKind(InstallationRegistrationError.Unknown, R.string.error_unknown, new HttpStatusException(404));
        assertKind(InstallationRegistrationError.Unknown, R.string.error_unknown, new IllegalStateException("installationId is null"));
    }

    @Test
    public void theHeatingTypeDetailsShowEachTypesMessageTemperatureAndPicture() {
        assertEquals(Arrays.asList("showProgress 45.0 " + R.string.screen_heating_type_details_floor_message_decolored,
                "setTabIndex " + R.drawable.ic_heating_floor_big), shown(HeatingType.Floor));
        assertEquals(Arrays.asList("showProgress 70.0 " + R.string.screen_heating_type_details_radiators_message_decolored,
                "setTabIndex " + R.drawable.ic_heating_radiator_big), shown(HeatingType.Radiators));
        assertEquals(Arrays.asList("showProgress 45.0 " + R.string.screen_heating_type_details_floor_and_radiators_message_decolored,
                "setTabIndex " + R.drawable.ic_heating_floor_and_radiator_big), shown(HeatingType.Mixed));
        assertEquals(Arrays.asList("showProgress 45.0 " + R.string.screen_heating_type_details_floor_and_radiators_message_decolored,
                "setTabIndex " + R.drawable.ic_heating_unknown_big), shown(HeatingType.Unknown));
    }

    private static void assertKind(InstallationRegistrationError kind, int text, Throwable failure) {
        InstallationRegistrationError sorted = InstallationRegistrationError.from(failure);
        assertEquals(String.valueOf(failure), kind, sorted);
        assertEquals(String.valueOf(failure), text, InstallationRegistrationError.getErrorMessageRes(sorted));
    }

    /** The registration call's failure as the platform client hands it on for the backend's error answer. */
    private Throwable backendError(int status, String errorType) {
        String body = "{\"statusCode\":" + status + ",\"errorType\":\"" + errorType + "\",\"message\":\"registration failed\",\"extendedPayload\":{}}";
        return errors.map(new HttpException(Response.error(status, ResponseBody.create(MediaType.parse("application/json"), body))));
    }

    /** What the details screen is told when it becomes visible for the type (only the message and picture calls). */
    private static List<String> shown(HeatingType type) {
        List<String> calls = new ArrayList<>();
        HeatingTypeView2 view = (HeatingTypeView2) Proxy.newProxyInstance(HeatingTypeView2.class.getClassLoader(),
                new Class<?>[]{HeatingTypeView2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showProgress")) {
                        calls.add("showProgress " + args[0] + " " + args[1]);
                    } else if (method.getName().equals("setTabIndex")) {
                        calls.add("setTabIndex " + args[0]);
                    }
                    return null;
                });
        new HeatingTypePresenter(view, type).setVisible(true);
        return calls;
    }
}
