/*
 * Contract for reading and changing installations, gateways, the session and the current user,
 * mostly through RxJava types that callers compose into chains. Synchronous members expose the
 * current selection: installation id, gateway id, gateway pair and gateway ids.
 * selectInstallation, selectActiveInstallationPair and clearInstallation change that selection.
 * Two default methods build on the abstract ones: getInstallationSource returns getCurrentUser
 * unchanged, and selectedGateway turns the current pair into a Maybe lookup.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.UserRole;
import com.zenbetor.viconnect.logic.wifigateway.GatewayRegistrationInfo;

import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.List;
import java.util.Set;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Access to installations and their gateways.
 */
public interface InstallationRepository {

    String getInstallationId();

    String getGatewayId();

    Single<List<HeatingCircuit>> getHeatingCircuits();

    InstallationGatewayPair getGatewayPair();

    /**
     * Raw Single: the element type is unchecked, so callers must cast what it emits.
     */
    Single getCurrentInstallation();

    Single<UserRole> getCurrentUser();

    /**
     * Looks up one gateway by installation and gateway id; selectedGateway feeds it the ids of the
     * current pair.
     */
    Single<Gateway> getGateway(String installationId, String gatewayId);
    Single<List<Gateway>> getGateways();

    /**
     * Same parameters as registerGateway, but it returns a Completable, not a completable
     * chain.
     */
    Completable addGateway(String serialNumber, String securityCode, Address address, String commission, String systemType);

    Completable disconnectGateway(final String gatewayId);

    Set<String> getGatewayIds();

    void saveCredentials(String serialNumber, String securityCode);


    Single<GatewayVerification> verifyGateway(String registrationToken, String cloudId);

    Observable<Installation> getInstallation(String installationId);

    void selectInstallation(String installationId);

    void selectActiveInstallationPair(String installationId, String gatewayId);

    void clearInstallation(String installationId);

    /**
     * Operator classes such as MaybeSwitchIfEmpty, SingleFlatMapCompletable or SingleMap are still
     * Maybe, Completable or Single subclasses, so callers can subscribe to them as such.
     */
    MaybeSwitchIfEmpty findGateway(String serialNumber);

    SingleFlatMapCompletable createInstallation(String name, String password, String serialNumber);

    MaybeFlatMapCompletable updateAddress(final Address address, final String finishing);

    SingleFlatMapCompletable registerGateway(String serialNumber, String securityCode, Address address, String commission, String systemType);

    io.reactivex.internal.operators.single.SingleMap getSessionState();

    io.reactivex.internal.operators.single.SingleMap fetchInstallation(String token);

    Completable registerWifiGateway(GatewayRegistrationInfo info, String installationId);

    CompletableAndThenCompletable removeGateway(String serialNumber, String installationId);

    Completable renameInstallation(String installationId, String name);

    io.reactivex.internal.operators.maybe.MaybeMap getRegistrationStatus();

    io.reactivex.internal.operators.single.SingleMap getSyncState();

    CompletablePeek removeInstallation(String installationId);

    MaybeFlatMapCompletable loadCachedInstallation(String installationId);

    Completable refreshSession();

    MaybeFlatMapCompletable refreshInstallations();

    Observable<AggregatedStatus> observeStatus();

    Single getStatus();

    io.reactivex.internal.operators.single.SingleMap getPendingInstallation();

    Observable<Installation> observeInstallation();

    /**
     * The active installation (InstallationManagerImpl); empty when none is active.
     */
    io.reactivex.Maybe<Installation> getActiveInstallation();

    /**
     * The installation as last stored on the device; empty when it is not stored (InstallationManagerImpl).
     */
    io.reactivex.Maybe<Installation> getStoredInstallation(String installationId);

    SingleResumeNext getInstallations();

    Completable logout();

    void registerObserver(InstallationListener listener2);

    void unregisterObserver(InstallationListener listener2);

    /**
     * The current user's role, under the name the monetization banner and discovery channel
     * mappers read; they map it with UserRole.canAccessMonetization, as getCurrentUser is mapped
     * in InstallationMainPresenter and FreemiumManager.
     */
    default Single<UserRole> getInstallationSource() {
        return getCurrentUser();
    }

    /**
     * The gateway of the active installation/gateway pair; empty while nothing is selected.
     */
    default io.reactivex.Maybe<Gateway> selectedGateway() {
        // The pair is read once, so the lookup uses the ids of this single snapshot even if the
        // selection changes later.
        InstallationGatewayPair pair = getGatewayPair();
        // With no selection the result is an empty Maybe at once, and getGateway is never called.
        if (pair == null) {
            return io.reactivex.Maybe.empty();
        }
        // toMaybe turns the Single's value into a Maybe success and its error into a Maybe error,
        // so this path never completes empty.
        return getGateway(pair.getInstallationId(), pair.getGatewayId()).toMaybe();
    }
}
