/*
 * An interface with a single method that supplies a UserRole.
 */
package unnamed;

import com.zenbetor.viconnect.logic.user.value.UserRole;

public interface UserRoleProvider {
    UserRole getUserRole();
}
