/*
 * Function for an RxJava flatMap stage that takes an Optional and returns a Single. It defers
 * fetching the session's installations and passes each result to a UserUpdateMapper that carries
 * the Optional and the stored name, locale, address, phone number and serial number.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.user.value.Address;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.Optional;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDefer;

public final class SessionFlatMapper implements Function {
    /**
     * Provides the installation fetch; the session and profile fields are handed to each new
     * UserUpdateMapper unchanged.
     */
    public final InstallationManagerImpl store;
    public final Session session;
    public final String userName;
    public final String locale;
    public final Address address;
    public final String phoneNumber;
    public final String serialNumber;

    public SessionFlatMapper(InstallationManagerImpl store, Session session, String userName, String locale, Address address, String phoneNumber, String serialNumber) {
        this.store = store;
        this.session = session;
        this.userName = userName;
        this.locale = locale;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.serialNumber = serialNumber;
    }

    @Override
    public final Object apply(Object obj) {
        // The upstream value must be an Optional; anything else throws a ClassCastException here.
        Optional optional = (Optional) obj;
        InstallationManagerImpl installationManagerImpl = this.store;
        Session session = this.session;
        // The returned Single is deferred, so installations are fetched only when the result is
        // subscribed.
        SingleDefer installations = installationManagerImpl.fetchInstallations(session);
        UserUpdateMapper userUpdateMapper = new UserUpdateMapper(optional, session, this.userName, this.locale, this.address, this.phoneNumber, this.serialNumber);
        // The returned Single subscribes to the installation fetch only when it is subscribed,
        // then switches to the Single produced by UserUpdateMapper.
        return new SingleFlatMap(installations, userUpdateMapper);
    }
}
