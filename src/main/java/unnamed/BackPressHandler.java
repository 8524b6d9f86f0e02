/*
 * Handles back and up navigation for an AppActivity. It first tries the NavController of the
 * fragment at R.id.navHostFragment, then the support FragmentManager back stack, and finally
 * finishes the activity. canNavigateBack pops one level and reports whether anything was popped,
 * and both onBackPressed and navigateBack rely on it. onNavigateUp uses navigateUp instead and
 * leaves a task-root activity open.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppActivity;

public final class BackPressHandler implements BackCallback {
    public final AppActivity activity;

    public BackPressHandler(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true after popping either the NavController or the fragment back stack, and false
     * when neither had an entry. Popping is a side effect, so calling it twice goes back two
     * levels.
     */
    public final boolean canNavigateBack() {
        AppActivity activity = this.activity;
        NavHostFragment navHostFragment;
        NavController navController;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        if (fragment instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) fragment;
        } else {
            navHostFragment = null;
        }
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        } else {
            navController = null;
        }
        // The FragmentManager fallback runs when no NavHostFragment is found or when its
        // popBackStack returned false.
        if (navController != null ? !navController.popBackStack() : true) {
            FragmentManager it = activity.getSupportFragmentManager();
            // Nothing to pop: the back stack entry count must be positive.
            if (it == null || it.getBackStackEntryCount() <= 0) {
                return false;
            }
            it.popBackStack();
        }
        return true;
    }

    /**
     * The back navigator's action is the activity's back press.
     */
    @Override
    public final void navigateBack() {
        onBackPressed();
    }

    public void onBackPressed() {
        if (!canNavigateBack()) {
            this.activity.finish();
        }
    }

    public void onNavigateUp() {
        NavHostFragment navHostFragment;
        NavController navController;
        AppActivity activity = this.activity;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        if (fragment instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) fragment;
        } else {
            navHostFragment = null;
        }
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        } else {
            navController = null;
        }
        if (navController != null ? navController.navigateUp() : false) {
            return;
        }
        FragmentManager it = activity.getSupportFragmentManager();
        if (it != null) {
            if (it.getBackStackEntryCount() > 0) {
                it.popBackStack();
                return;
            }
        }
        // With nothing left to navigate up to, a task-root activity stays open and any other
        // activity is finished.
        if (!activity.isTaskRoot()) {
            activity.finish();
        }
    }
}
