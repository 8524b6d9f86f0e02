package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.JsonParseException;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingSettings;
import com.zenbetor.platform.http.exception.BadRequestException;
import com.zenbetor.platform.http.exception.ForbiddenException;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.platform.http.exception.TooManyRequestsException;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BooleanFeature;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotDefinedException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotEnabledException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotReadyException;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter.Event;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;

/**
 * The IAM token endpoint's answers as IamBackend reads them through the IamErrorAdapter of its API: a token
 * without expires_in keeps no expiry; an error answer's "error"/"error_description" (IamError) become the message and
 * details of the status's own exception (400, 403, 404, 429, any other status the generic one); a body that is no IAM
 * error leaves the details empty; a failed connection is a NetworkException, a JSON parse error stays itself.
 * Geofencing settings read with "isCoordinatesBounded"/"isActive" and, without "dhwCirculationPumps", an
 * empty pump list. Live updates: a device feature held by ObservableFeature as FeatureManager
 * keeps it (setFeature on each update, null on removal, subscribe(lock).dispatch(consumer, events)) tells each
 * consumer only the FeatureChangeAdapter events it asked for (defined, ready, enabled, next, disabled); a feature of
 * another device or name is refused; requireFeature/isEnabled decide by defined, ready and enabled in that order;
 * a failed write re-tells the current feature; an unsubscribed lock hears nothing more.
 */
public class ProtocolAndObserverRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    private Throwable passwordGrantFails(IamBackend iam, int status, String body, boolean again) {
        if (again) {
            backend.answer(status, body);
        } else {
            backend.answer(status, body);
        }
        return iam.getAccessTokenWithPasswordGrant("anna@example.com", "secret").test().awaitDone(10, TimeUnit.SECONDS).errors().get(0);
    }

    @Test
    public void iamAnswersBecomeTokensOrTheExceptionOfTheirStatusWithTheIamErrorCode() throws Exception {
        IamBackend iam = new IamBackend(new ProcessHandler(), apiFactory, apiModule);
        backend.answer("{\"access_token\":\"access-1\",\"token_type\":\"Bearer\",\"refresh_token\":\"refresh-1\",\"id_token\":\"id-1\"}");
        assertNull(iam.getAccessTokenWithPasswordGrant("anna@example.com", "secret").blockingGet().expiresIn);

        String error = "{\"error\":\"invalid_grant\",\"error_description\":\"Bad credentials\"}";
        Throwable badRequest = passwordGrantFails(iam, 400, error, true);
        assertSame(BadRequestException.class, badRequest.getClass());
        assertEquals("invalid_grant", badRequest.getMessage());
        assertEquals("Bad credentials", ((HttpStatusException) badRequest).getDetails());
        assertEquals(400, ((HttpStatusException) badRequest).getCode());
        assertSame(ForbiddenException.class, passwordGrantFails(iam, 403, error, true).getClass());
        assertSame(NotFoundException.class, passwordGrantFails(iam, 404, error, true).getClass());
        Throwable tooMany = passwordGrantFails(iam, 429, error, true);
        assertSame(TooManyRequestsException.class, tooMany.getClass());
        assertEquals("invalid_grant", tooMany.getMessage());
        Throwable serverError = passwordGrantFails(iam, 500, error, true);
        assertSame(HttpStatusException.class, serverError.getClass());
        assertEquals("invalid_grant", serverError.getMessage());
        assertEquals(500, ((HttpStatusException) serverError).getCode());
        // A body that is not an IAM error: the exception of its status without the IAM details.
        Throwable unreadable = passwordGrantFails(iam, 400, "<html>", true);
        assertSame(BadRequestException.class, unreadable.getClass());
        assertNull(((HttpStatusException) unreadable).getDetails());

        IamErrorAdapter adapter = new IamErrorAdapter();
        IOException offline = new IOException("offline");
        assertTrue(adapter.map(offline) instanceof NetworkException);
        JsonParseException parse = new JsonParseException(null, "bad json");
        assertSame(parse, adapter.map(parse));
    }

    @Test
    public void geofencingSettingsReadTheirFlagsAndNoPumpsAsAnEmptyList() throws Exception {
        backend.answer("{\"data\":{\"radius\":150,\"latitude\":48.1,\"longitude\":11.5,\"isCoordinatesBounded\":false,"
                + "\"heatingCircuits\":[],\"isActive\":true}}");
        EverestGeofencingSettings settings = apiFactory.createApi(Environment.Production, apiModule.geofencingProvider)
                .fetchSettings("inst-1").blockingGet().getData();
        assertFalse(settings.getCoordinatesBounded());
        assertTrue(settings.getActive());
        assertEquals(Collections.emptyList(), settings.getDhwCirculationPumps());
    }

    private static BooleanFeature feature(boolean ready, boolean enabled, boolean value, String gatewayId, String deviceId, String name) {
        return new BooleanFeature(value, new Feature2.Metadata(ready, enabled, name, gatewayId, deviceId, OffsetDateTime.parse("2026-12-15T08:00:00Z")));
    }

    private static BooleanFeature feature(boolean ready, boolean enabled, boolean value) {
        return feature(ready, enabled, value, "gw-1", "0", "heating.circuits.0.active");
    }

    /** One consumer per event kind, as the models dispatch them, each noting "kind:value" of what it is told. */
    private static List<String> listen(FeatureObserver<BooleanFeature> observer) throws Exception {
        List<String> heard = new ArrayList<>();
        for (Event event : Event.values()) {
            observer.dispatch(f -> heard.add(event + ":" + ((BooleanFeature) f).getValue()), event);
        }
        return heard;
    }

    @Test
    public void aFeatureTellsEachConsumerOnlyTheChangesItAskedFor() throws Exception {
        ObservableFeature<BooleanFeature> observable = new ObservableFeature<>(
                new FeatureId<>("gw-1", "0", new ResolvedFeatureName<>(BooleanFeature.class, "heating.circuits.0.active")));
        Object lock = new Object();
        FeatureObserver<BooleanFeature> observer = observable.subscribe(lock);
        assertSame(observer, observable.subscribe(lock));
        List<String> heard = listen(observer);
        assertEquals(Collections.emptyList(), heard);
        assertFalse(observable.isEnabled());
        try {
            observable.requireFeature();
            fail();
        } catch (FeatureNotDefinedException expected) {
        }

        // Defined but not ready yet (so not enabled either).
        observable.setFeature(feature(false, false, false));
        assertEquals(List.of("OnDefined:false", "OnDisabled:false"), heard);
        try {
            observable.isEnabled();
            fail();
        } catch (FeatureNotReadyException expected) {
        }
        try {
            observable.requireFeature();
            fail();
        } catch (FeatureNotReadyException expected) {
        }
        heard.clear();
        observable.setFeature(feature(true, false, false));
        assertEquals(List.of("OnReady:false"), heard);
        assertFalse(observable.isEnabled());
        try {
            observable.requireFeature();
            fail();
        } catch (FeatureNotEnabledException expected) {
        }
        heard.clear();
        BooleanFeature on = feature(true, true, true);
        observable.setFeature(on);
        assertEquals(List.of("OnEnabled:true", "OnNext:true"), heard);
        assertTrue(observable.isEnabled());
        assertSame(on, observable.requireFeature());
        heard.clear();
        observable.setFeature(feature(true, true, false));
        assertEquals(List.of("OnNext:false"), heard);
        heard.clear();
        observable.setFeature(feature(true, false, false));
        assertEquals(List.of("OnDisabled:false"), heard);

        // A consumer that comes later is told the feature as it is now: an enabled one at once.
        observable.setFeature(on);
        List<String> late = listen(observable.subscribe(new Object()));
        assertEquals(List.of("OnDefined:true", "OnReady:true", "OnEnabled:true", "OnNext:true"), late);

        // A failed write on the current feature tells its consumers the feature again (they fall back to it).
        heard.clear();
        observable.applyToFeature(f -> Completable.error(new IOException("refused"))).test().assertError(IOException.class);
        assertEquals(List.of("OnNext:true"), heard);

        // The feature removed (null): told as disabled with its last value.
        heard.clear();
        observable.setFeature(null);
        assertEquals(List.of("OnDisabled:true"), heard);
        observable.applyToFeature(f -> Completable.complete()).test().assertError(Exception.class);

        // Another gateway, device or name is not this feature, and is refused without changing it.
        for (BooleanFeature other : List.of(feature(true, true, true, "gw-2", "0", "heating.circuits.0.active"),
                feature(true, true, true, "gw-1", "1", "heating.circuits.0.active"),
                feature(true, true, true, "gw-1", "0", "heating.dhw.active"))) {
            try {
                observable.setFeature(other);
                fail(other.toString());
            } catch (UnresolvedFeatureException expected) {
            }
        }
        assertFalse(observable.hasFeature());

        // An unsubscribed lock hears nothing more.
        observable.unsubscribe(lock);
        heard.clear();
        observable.setFeature(on);
        assertEquals(Collections.emptyList(), heard);
    }
}
