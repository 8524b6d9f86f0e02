/*
 * Applies a profile edit to the current user and saves it only when something changed. invoke
 * receives the old User and builds a copy with the new first name, last name and email. Address,
 * phone and mobile keep the old user's values wherever the edit left them null. It then either
 * sends the update through the user API or returns a completed Completable at once.
 */
package unnamed;

import io.reactivex.Single;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.User;

import kotlin.jvm.functions.Function1;

public final class UpdateUserFunction implements Function1 {

    public final String firstName;
    public final String lastName;
    public final String email;
    public final Address address;
    public final String phone;
    public final String mobile;
    public final UserManagerImpl userManager;

    public UpdateUserFunction(String firstName, String lastName, String email, Address address, String phone, String mobile, UserManagerImpl userManager) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.address = address;
        this.phone = phone;
        this.mobile = mobile;
        this.userManager = userManager;
    }

    @Override
    public final Object invoke(Object o) {
        User oldUser = (User) o;

        // First name, last name and email are taken as given, nulls included; only address, phone
        // and mobile fall back to the old values.
        User updatedUser = User.copy(oldUser, this.firstName, this.lastName, this.email, this.address != null ? this.address : oldUser.getAddress(), this.phone != null ? this.phone : oldUser.getPhone(), this.mobile != null ? this.mobile : oldUser.getMobilePhone(), null, 261);
        // An unchanged user skips the network call and returns the already completed
        // EmptyCompletable.
        if (!updatedUser.equals(oldUser)) {
            // The API is built with the session's current access token; the updated user is then
            // passed to both the mapping step and the completable step.
            Single userApi = this.userManager.createUserApi(this.userManager.sessionManager.getAccessToken());
            LambdaDispatcher10 mapper = new LambdaDispatcher10(updatedUser, 22);
            return userApi.map(new FunctionWrapper(mapper, 2)).flatMapCompletable(new TaskRunnable9(userManager, updatedUser, 1));
        }
        return EmptyCompletable.INSTANCE;
    }
}
