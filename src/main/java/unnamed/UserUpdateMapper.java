/*
 * Turns an API client into a createInstallation call carrying the given first name, last name,
 * address, phone and salutation. The id argument comes from the optional token through
 * ValueExtractor, or from the session's key when that yields nothing.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.user.value.Address;

import java.util.Objects;
import java.util.Optional;
import io.reactivex.functions.Function;

public final class UserUpdateMapper implements Function {
    public final Optional optionalToken;
    public final Session session;
    public final String firstName;
    public final String lastName;
    public final Address address;
    public final String phone;
    public final String salutation;

    public UserUpdateMapper(Optional optionalToken, Session session, String firstName, String lastName, Address address, String phone, String salutation) {
        this.optionalToken = optionalToken;
        this.session = session;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.phone = phone;
        this.salutation = salutation;
    }

    @Override
    public final Object apply(Object p1) {
        ViconnectApi viconnectApi = (ViconnectApi) p1;
        // An empty token, or an extractor that returns null, leaves mapped empty, so the session
        // key is used.
        Optional mapped = this.optionalToken.map(new ValueExtractor(1));
        Session session = this.session;
        // orElse evaluates its argument eagerly, so session must be non-null, and getKey runs
        // even when the token yields an id.
        Objects.requireNonNull(session);
        // The cast assumes the extractor produces a String.
        return viconnectApi.createInstallation((String) mapped.orElse(session.getKey()), this.firstName, this.lastName, this.address, this.phone, this.salutation);
    }
}
