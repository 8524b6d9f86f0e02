/*
 * Tests two layers of geofencing. The first is the geofencing API built by the api factory against
 * the scripted backend, where error bodies must become typed exceptions. The second is
 * GeofencingManagerImpl, built over interface proxies from standIn that log calls and answer by
 * method name. Each manager test sets the answers it needs and calls one manager method with
 * blockingGet or blockingAwait. It then checks the result, the manager's pendingSettings or ready
 * fields, or the logged calls in order. The last test compares every AccessLevel with the UserRole
 * made from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestGeofencingApi;
import com.zenbetor.platform.api.everest.geofencing.GeofencingFenceChangedException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingNotActiveException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingNotSupportedException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsExistException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsNotFoundException;
import com.zenbetor.platform.http.exception.BadRequestException;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.vicare.service.geofencing.Fence;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;
import com.zenbetor.viconnect.logic.installation.value.AccessLevel;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.user.value.UserRole;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Geofencing: the error codes of the geofencing API become their own exceptions
 * (GeofencingExceptionMapper in the provider's chain; a missing settings record stays a not-found error, which the
 * manager reads as "no settings yet"). GeofencingManagerImpl, the GeofencingRepository the geofencing screens use:
 * the assistant's pending settings lie over the saved ones (over zeros when there are none), a home location is
 * taken from the phone only when neither holds one, settings are created when the backend has none to update (only
 * with radius, circuits and location), the fences are refreshed when the session resumes, monitoring runs only
 * with fences and the location permission, and this phone is switched when it is registered and added otherwise.
 * Only the owner configures geofencing (UserRole from the access level, as the phone settings screen decides canConfigure).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GeofencingRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * The circuit that the saved settings hold and that the create call is expected to send.
     */
    private static final HeatingCircuitIdentifier CIRCUIT = new HeatingCircuitIdentifier(0, "0", "gw-1", "HC1");
    /**
     * Radius 100 with a stored home location, so pending values laid over it can change the radius
     * while keeping the location.
     */
    private static final GeofencingSettings SAVED = new GeofencingSettings(100, 48.1, 11.5, true,
            Collections.singletonList(CIRCUIT), Collections.emptyList(), true);

    /** Calls on the stand-ins as "name[arguments]". */
    private final List<String> calls = new ArrayList<>();
    /** What a stand-in's method gives, by method name. */
    private final Map<String, Object> answers = new HashMap<>();

    /**
     * Same proxy as in the phone-step rules: Object methods are answered locally, other calls are
     * logged, and a missing answer gives false for boolean methods and null otherwise.
     */
    @SuppressWarnings("unchecked")
    private <T> T standIn(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            Object answer = answers.get(method.getName());
            return answer == null && method.getReturnType() == boolean.class ? false : answer;
        });
    }

    /** The session's lifecycle, which the manager listens to; destroyed until the session resumes it. */
    private PausableLifecycle lifecycle;

    /** The manager as the session builds it. */
    private GeofencingManagerImpl manager() {
        // A new lifecycle for each manager, kept in the field so a test can resume the one this
        // manager listens to.
        lifecycle = new PausableLifecycle(new Handler(Looper.getMainLooper())) {
        };
        // All proxies share calls and answers, so an answer key such as getSettings serves
        // whichever interface declares that method.
        GeofencingManagerImpl manager = new GeofencingManagerImpl("inst-1", standIn(GeofencingApi.class), standIn(SubscriptionController.class),
                standIn(GeofencingStorageContract.class), lifecycle, null, null, null, standIn(SingleSourceProvider.class));
        // Drops any calls the constructor made, so the log starts empty for the test.
        calls.clear();
        return manager;
    }

    /**
     * A plain not-found error with the settings-not-found type, which the manager is expected to
     * read as no saved settings.
     */
    private static NotFoundException notFound() {
        return new NotFoundException(404, null, "GEOFENCING_SETTINGS_NOT_FOUND", null);
    }

    /**
     * Sets the error answer, runs fetchSettings and returns its error.
     * ignoreElement().blockingGet() returns the Throwable instead of throwing it, and null if the
     * fetch succeeded.
     */
    private Throwable fetchFails(EverestGeofencingApi api, int status, String type) {
        backend.answer(status, "{\"statusCode\":" + status + ",\"errorType\":\"" + type + "\",\"message\":\"m\",\"extendedPayload\":{}}");
        return api.fetchSettings("inst-1").ignoreElement().blockingGet();
    }

    @Test
    public void eachGeofencingErrorCodeBecomesItsKind() {
        // The API comes straight from the module's geofencingProvider for Production, without
        // signing in.
        EverestGeofencingApi api = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE)
                .createApi(Environment.Production, new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()).geofencingProvider);
        // A successful fetch comes first, showing that the provider reads a normal answer before
        // the error cases.
        backend.answer("{\"data\":{\"radius\":100,\"latitude\":48.1,\"longitude\":11.5,\"isCoordinatesBounded\":true,\"heatingCircuits\":[],\"isActive\":true}}");
        api.fetchSettings("inst-1").blockingGet();

        assertTrue(fetchFails(api, 404, "GEOFENCING_SETTINGS_NOT_FOUND") instanceof GeofencingSettingsNotFoundException);
        assertTrue(fetchFails(api, 403, "PACKAGE_NOT_PAID_FOR") instanceof GeofencingNotActiveException);
        assertTrue(fetchFails(api, 409, "GEOFENCING_ALREADY_EXISTS") instanceof GeofencingSettingsExistException);
        assertTrue(fetchFails(api, 400, "GEOFENCING_NOT_SUPPORTED") instanceof GeofencingNotSupportedException);
        // Whatever the status: a phone the backend does not know is a plain not-found error.
        Throwable device = fetchFails(api, 400, "MOBILE_DEVICE_NOT_FOUND");
        // The class must be exactly NotFoundException, not one of the geofencing subclasses. The
        // 400 status does not turn it into a bad request.
        assertEquals(NotFoundException.class, device.getClass());
        assertTrue(fetchFails(api, 409, "FENCE_CHANGED") instanceof GeofencingFenceChangedException);
        // An error type without its own exception falls back to the status, here
        // BadRequestException.
        assertTrue(fetchFails(api, 400, "VALIDATION_ERROR") instanceof BadRequestException);
    }

    @Test
    public void thePendingSettingsLieOverTheSavedOnesOrOverZeros() {
        GeofencingManagerImpl manager = manager();
        // The radius is set before any settings are read, so it is held as a pending value.
        manager.saveRadius(250);
        answers.put("getSettings", Single.just(SAVED));

        // Pending radius 250 replaces the saved 100; every other field comes from SAVED.
        assertEquals(new GeofencingSettings(250, 48.1, 11.5, true, Collections.singletonList(CIRCUIT), Collections.emptyList(), true),
                manager.getPendingSettings().blockingGet());
        // contractor gives the saved settings themselves, without the pending radius.
        assertSame(SAVED, manager.contractor().blockingGet());

        answers.put("getSettings", Single.error(notFound()));
        // With no saved settings, the pending radius lies over zero coordinates, false flags and
        // empty lists. contractor gives null.
        assertEquals(new GeofencingSettings(250, 0.0, 0.0, false, Collections.emptyList(), Collections.emptyList(), false),
                manager.getPendingSettings().blockingGet());
        assertNull(manager.contractor().blockingGet());

        // Any other failure reaches both callers as the same instance.
        GeofencingNotActiveException notActive = new GeofencingNotActiveException(new BadRequestException(403, null, "PACKAGE_NOT_PAID_FOR", null));
        answers.put("getSettings", Single.error(notActive));
        assertSame(notActive, manager.getPendingSettings().ignoreElement().blockingGet());
        assertSame(notActive, manager.contractor().ignoreElement().blockingGet());
    }

    @Test
    public void aHomeLocationIsTakenFromThePhoneOnlyWhenNoneIsHeld() {
        GeofencingManagerImpl manager = manager();
        answers.put("getSettings", Single.error(notFound()));
        Location phone = new Location("gps");
        phone.setLatitude(48.1);
        phone.setLongitude(11.5);
        // The location method, named getResumeNext here, is answered with a Single of the phone's
        // position. Errors pass through it unchanged, since the resume function rethrows them.
        answers.put("getResumeNext", new SingleResumeNext<>(Single.just(phone), Single::error));

        // No saved or pending location, so the phone is asked and its coordinates go into
        // pendingSettings; the result is false.
        assertFalse(manager.loadHomeLocation().blockingGet());
        assertEquals(48.1, manager.pendingSettings.getLatitude(), 0.0);
        assertEquals(11.5, manager.pendingSettings.getLongitude(), 0.0);

        calls.clear();
        // pendingSettings now holds a location, so the phone is not asked again and the result is
        // true.
        assertTrue(manager.loadHomeLocation().blockingGet());
        assertFalse(calls.toString(), calls.contains("getResumeNext"));

        GeofencingManagerImpl saved = manager();
        answers.put("getSettings", Single.just(SAVED));
        // The saved settings hold a location, so the result is true and nothing is copied into
        // pendingSettings; its latitude stays null.
        assertTrue(saved.loadHomeLocation().blockingGet());
        assertNull(saved.pendingSettings.getLatitude());
    }

    @Test
    public void settingsAreCreatedWhenThereAreNoneToUpdateAndOnlyWhenComplete() {
        GeofencingManagerImpl manager = manager();
        manager.saveRadius(250);
        // The arguments are given longitude first; the create call below is expected to carry
        // LatLon(48.1, 11.5).
        manager.confirmLocation(11.5, 48.1).blockingAwait();
        manager.includeHeatingCircuits(Collections.singletonList(CIRCUIT)).blockingAwait();
        // The update reports no settings, which should make the manager create them through
        // saveFences.
        answers.put("updateSettings2", Single.error(notFound()));
        answers.put("saveFences", Single.just(SAVED));

        assertSame(SAVED, manager.saveSettings(manager.pendingSettings).blockingGet());
        // The create call carries the installation id, radius 250, the circuit, an empty pump list
        // and the location.
        assertTrue(calls.toString(), calls.contains("saveFences[inst-1, 250, " + Collections.singletonList(CIRCUIT) + ", [], "
                + new LatLon(48.1, 11.5) + "]"));
        // After a successful create the pending values are reset to EMPTY and the manager is
        // marked ready.
        assertEquals(PendingGeofencingSettings.EMPTY, manager.pendingSettings);
        assertTrue(manager.ready);

        calls.clear();
        // The update still reports no settings, but this pending value lacks some of radius,
        // circuits and location, so creating fails with IllegalArgumentException.
        Throwable incomplete = manager.saveSettings(new PendingGeofencingSettings(null, 250, Collections.singletonList(CIRCUIT), null, 48.1, null))
                .ignoreElement().blockingGet();
        assertTrue(incomplete instanceof IllegalArgumentException);
        GeofencingSettingsExistException exists = new GeofencingSettingsExistException(new BadRequestException(409, null, "GEOFENCING_ALREADY_EXISTS", null));
        answers.put("updateSettings2", Single.error(exists));
        // Any other update error is passed on as the same instance, with no create attempted.
        assertSame(exists, manager.saveSettings(new PendingGeofencingSettings(true, null, null, null, null, null)).ignoreElement().blockingGet());
        // calls was cleared before both saves, so neither of them reached saveFences.
        assertFalse(calls.toString(), calls.toString().contains("saveFences"));
    }

    @Test
    public void theFencesAreRefreshedOnResumeAndMonitoredOnlyWithTheLocationPermission() {
        GeofencingManagerImpl manager = manager();
        Fence fence = new Fence("f-1", 48.1, 11.5, 100);
        CompletableSubject done = CompletableSubject.create();
        // The subject is completed up front, so each clear and saveAll call completes at once with
        // the same instance.
        done.onComplete();
        answers.put("getFences", Single.just(Collections.singletonList(fence)));
        answers.put("clear", done);
        answers.put("saveAll", done);
        answers.put("getMobileFences", new HashSet<>(Collections.singletonList(fence)));
        // isBusy is answered true with one mobile fence, the case where monitoring should be
        // switched on.
        answers.put("isBusy", true);

        // The session's resume refreshes the fences (its lifecycle calls onStart then).
        lifecycle.resume();
        // Fences are passed as a HashSet, so the expected log uses the set's string form.
        String set = new HashSet<>(Collections.singletonList(fence)).toString();
        // resume makes the lifecycle call onStart. In this order, the fences are fetched, stored
        // as mobile fences, the local store is cleared and refilled, then monitoring is decided
        // and switched on.
        assertEquals(Arrays.asList("getFences[inst-1]", "storeMobileFences[" + set + "]", "clear", "saveAll[" + set + "]",
                "isBusy", "getMobileFences", "setEnabled[true]"), calls);

        calls.clear();
        answers.put("getMobileFences", new HashSet<>());
        // No mobile fences: monitoring is switched off even though isBusy is true.
        manager.syncLocationPermission();
        answers.put("getMobileFences", new HashSet<>(Collections.singletonList(fence)));
        answers.put("isBusy", false);
        // Fences present but isBusy false: monitoring is switched off again.
        manager.syncLocationPermission();
        assertEquals(Arrays.asList("isBusy", "getMobileFences", "setEnabled[false]", "isBusy", "getMobileFences", "setEnabled[false]"), calls);
    }

    @Test
    public void thisPhoneIsSwitchedWhenRegisteredAndAddedOtherwise() {
        GeofencingManagerImpl manager = manager();
        // The listed devices: one with another id, and one with id m-1, the id that getMobileId
        // reports for this phone.
        GeofencingDevice other = new GeofencingDevice("m-0", "Pixel", "Bob", "bob@example.com", true, false);
        GeofencingDevice mine = new GeofencingDevice("m-1", "Phone", "Ann", "ann@example.com", false, false);
        answers.put("getMobileId", "m-1");
        answers.put("getSettings", Single.just(SAVED));
        answers.put("getDevices", Single.just(Arrays.asList(other, mine)));
        answers.put("setDeviceEnabled", Single.just(mine));
        answers.put("addDevice", Single.just(mine));

        manager.setEnabled(true).blockingGet();
        // This phone is listed, so only its enabled flag is switched, with the requested value.
        assertTrue(calls.toString(), calls.contains("setDeviceEnabled[inst-1, m-1, true]"));
        assertFalse(calls.toString(), calls.toString().contains("addDevice"));

        calls.clear();
        answers.put("getDevices", Single.just(Collections.singletonList(other)));
        manager.setEnabled(false).blockingGet();
        // This phone is missing from the list, so it is added with Build.MODEL as its name and the
        // requested flag.
        assertTrue(calls.toString(), calls.contains("addDevice[inst-1, m-1, " + Build.MODEL + ", false]"));
        assertFalse(calls.toString(), calls.toString().contains("setDeviceEnabled"));
    }

    @Test
    public void onlyTheOwnerConfiguresGeofencing() {
        for (AccessLevel level : AccessLevel.values()) {
            UserRole role = UserRole.fromAccessLevel(level);
            assertEquals(level.name(), role.name());
            // Every level maps to the role of the same name, and only Owner may open the
            // geofencing configuration.
            assertEquals(level.name(), level == AccessLevel.Owner, role.canAccessGeofencingConfiguration());
        }
    }
}
