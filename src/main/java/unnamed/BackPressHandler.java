package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.zenbetor.vicare.R;

public final class BackPressHandler implements BackCallback {
    public final BaseActivity activity;

    public BackPressHandler(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Tries the navigation controller first and falls back to the fragment manager back stack.
     * Returns false only when neither can go back.
     */
    public final boolean canNavigateBack() {
        BaseActivity activity = this.activity;
        NavHostFragment navHostFragment;
        NavigationController navController;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        if (fragment instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) fragment;
        } else {
            navHostFragment = null;
        }
        if (navHostFragment != null) {
            navController = navHostFragment.aG();
        } else {
            navController = null;
        }
        // A missing host, a missing controller or a failed pop all fall through to the fragment
        // manager.
        if (navController != null ? !navController.popBackStack() : true) {
            FragmentManager it = activity.getSupportFragmentManager();
            // Nothing to pop: the count from d, plus one when h is set, must be positive.
            if (it == null || it.d.size() + (it.h != null ? 1 : 0) <= 0) {
                return false;
            }
            it.A(it.new q(null, -1, 0), false);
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
        // The activity finishes only when nothing could be popped.
        if (!canNavigateBack()) {
            this.activity.finish();
        }
    }

    public void onNavigateUp() {
        NavHostFragment navHostFragment;
        NavigationController navController;
        BaseActivity activity = this.activity;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        if (fragment instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) fragment;
        } else {
            navHostFragment = null;
        }
        if (navHostFragment != null) {
            navController = navHostFragment.aG();
        } else {
            navController = null;
        }
        // When the controller handled the up navigation, nothing else runs.
        if (navController != null ? navController.navigateUp() : false) {
            return;
        }
        FragmentManager it = activity.getSupportFragmentManager();
        if (it != null) {
            if (it.d.size() + (it.h != null ? 1 : 0) > 0) {
                it.A(it.new q(null, -1, 0), false);
                return;
            }
        }
        // Unlike onBackPressed, a task-root activity stays open when there is nothing to go back
        // to.
        if (!activity.isTaskRoot()) {
            activity.finish();
        }
    }
}
