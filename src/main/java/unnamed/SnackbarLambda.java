/*
 * Composable lambda that shows a SnackbarHost for the captured state, with index choosing the
 * variant. Index 0 passes ActivateFullPotentialOverviewComposables.overviewContent as snackbar
 * content, and any other index passes null content and different flag values. Both variants skip
 * their content when the composer reports no execution is needed.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final androidx.compose.material3.SnackbarHostState snackbarState;
    /**
     * Fixed at construction; 0 picks the overview content variant and any other value the plain
     * host.
     */
    public final int index;

    public SnackbarLambda(androidx.compose.material3.SnackbarHostState snackbarState, int index) {
        this.index = index;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i = ((Integer) changedArg).intValue();
                // Passes whether the low two bits of the changed value differ from 2, plus bit 0;
                // example: 6 gives false and 0, 3 gives true and 1.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    SnackbarHostKt.SnackbarHost(this.snackbarState, null, (kotlin.jvm.functions.Function3) ActivateFullPotentialOverviewComposables.overviewContent, composer, 390, 2);
                } else {
                    // Skips the group's content instead of composing it when shouldExecute returns
                    // false.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i = ((Integer) changedArg).intValue();
                // Same check as the first variant, followed by a host call with null content.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    SnackbarHostKt.SnackbarHost(this.snackbarState, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
