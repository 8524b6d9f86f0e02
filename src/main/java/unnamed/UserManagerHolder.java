/*
 * Shares one UserManager and a readiness flag across threads; volatile makes each write visible to
 * later reads on other threads.
 */
package unnamed;

import android.os.UserManager;

public final class UserManagerHolder {
    public static volatile UserManager userManager;
    public static volatile boolean userManagerReady;
}
