/*
 * Looks up the fragment registered under R.id.navHostFragment in the activity's support fragment
 * manager. It returns the non-null result obtained when that fragment is a NavHostFragment;
 * otherwise it reports an illegal state. activity must be set before the call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenbetor.vicare.R;

public final class NavControllerProvider {
    public HostActivity activity;

    public final ContextHolderView getNavController() {
        Fragment fragment = this.activity.getSupportFragmentManager().G(R.id.navHostFragment);
        NavHostFragment navHostFragment = fragment instanceof NavHostFragment ? (NavHostFragment) fragment : null;
        ContextHolderView navController = navHostFragment != null ? navHostFragment.aG() : null;
        if (navController != null) {
            return navController;
        }
        CrashlyticsBuildIdParser.throwIllegalState("Activity layout doesn't contain NavHostFragment with id R.id.navHostFragment");
        return null;
    }
}
