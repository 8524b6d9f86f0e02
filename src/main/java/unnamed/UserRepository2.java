/*
 * Declares user account operations as RxJava sources: registration and its confirmation, reading
 * the user, address validation and update, adding and deleting users, password change and reset,
 * and email verification. The signatures name concrete RxJava operator classes such as
 * SingleFlatMapCompletable, so an implementation must return exactly those operator instances
 * rather than any Single or Completable.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.user.value.AddUser;
import com.zenbetor.viconnect.logic.user.value.Address;

import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleResumeNext;

public interface UserRepository2 {

    Completable registerUser(String email, String firstName, String lastName,
                 Address address, String phone, String mobilePhone);

    Completable confirmRegistration(String languageCode);

    SingleResumeNext getUser();

    SingleFlatMap validateAddress(Address address, Environment environment);

    /**
     * The address and both phone numbers change together in one call.
     */
    SingleFlatMapCompletable updateAddress(Address address, String mobilePhone, String phone);

    SingleFlatMapCompletable addUser(AddUser addUser, String password, Environment environment);

    SingleFlatMapCompletable deleteUser();

    SingleFlatMapCompletable changePassword(String oldPassword, String newPassword);

    SingleFlatMapCompletable verifyEmail(Environment environment, String token);

    SingleFlatMap requestPasswordReset(Environment environment, String email);
}
