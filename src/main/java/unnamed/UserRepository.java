package unnamed;

import com.zenbetor.viconnect.logic.user.value.AddUser;
import com.zenbetor.viconnect.logic.user.value.Address;

/**
 * Interface for the user repository.
 */
public interface UserRepository {
    io.reactivex.internal.operators.single.a getUsers();

    io.reactivex.internal.operators.single.a getUser(String id);

    io.reactivex.internal.operators.single.a getUserByEmail(String email);

    io.reactivex.internal.operators.single.a getEmbargoList();

    /**
     * Adds a user. The second argument is passed along as the confirmation email language.
     */
    Completable addUser(AddUser user, String confirmationEmailLanguage);

    Completable deleteUser(String id);

    /**
     * Checks by email address whether a user exists.
     */
    io.reactivex.internal.operators.single.a checkIfUserExists(String email);

    io.reactivex.internal.operators.single.a resetPassword(String email);

    io.reactivex.internal.operators.single.a updateUser(KeyTranslation email);

    /**
     * Updates the address. The other methods look users up by id or by email.
     */
    io.reactivex.internal.operators.single.a updateAddress(Address address);
}
