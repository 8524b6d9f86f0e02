/*
 * Builds NavOptions with four fixed animation resources for enter, exit, pop enter and pop exit.
 */
package unnamed;

import androidx.navigation.NavOptions;

import com.zenbetor.vicare.R;

public final class TransitionOptionsFactory {
    public static NavOptions create(Object transitionConfig) {
        // Throws NullPointerException for a null argument; the value is not otherwise read.
        transitionConfig.getClass();
        return new NavOptions(false, false, -1, false, false, R.anim.enter_right_to_left, R.anim.exit_right_to_left, R.anim.pop_enter_left_to_right, R.anim.pop_exit_left_to_right);
    }
}
