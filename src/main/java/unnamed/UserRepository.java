/*
 * Declares user account operations: lookups by id or email, existence and status checks, creation,
 * deletion, password reset, and profile and address updates. Queries return Single-based results,
 * while creation and deletion return completables.
 */
package unnamed;

import com.zenbetor.viconnect.logic.user.value.AddUser;
import com.zenbetor.viconnect.logic.user.value.Address;
import io.reactivex.Completable;

/**
 * Interface for the user repository.
 */
public interface UserRepository {
    io.reactivex.internal.operators.single.SingleMap fetchStatus();

    io.reactivex.internal.operators.single.SingleMap getUser(String id);

    io.reactivex.internal.operators.single.SingleMap getUserByEmail(String email);

    io.reactivex.internal.operators.single.SingleMap getEmbargoList();

    /**
     * Takes the language in which the confirmation email for the new user is sent.
     */
    Completable addUser(AddUser user, String confirmationEmailLanguage);

    Completable deleteUser(String id);

    io.reactivex.internal.operators.single.SingleMap checkIfUserExists(String email);

    io.reactivex.internal.operators.single.SingleMap resetPassword(String email);

    io.reactivex.internal.operators.single.SingleMap updateUser(KeyTranslation email);

    io.reactivex.internal.operators.single.SingleMap updateAddress(Address address);
}
