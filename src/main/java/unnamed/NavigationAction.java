/*
 * Runs one navigation step on the stored NavController: action 0 navigates up, and any other value
 * navigates to action_continue with no arguments or options.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int action;
    public final androidx.navigation.NavController navController;

    public NavigationAction(androidx.navigation.NavController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch(this.action) {
            case 0: {
                // The boolean from navigateUp is discarded; Unit is returned either way.
                this.navController.navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                this.navController.navigate(com.zenbetor.vicare.R.id.action_continue, null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
