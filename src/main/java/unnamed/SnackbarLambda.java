package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both branches pass snackbarState to SnackbarHostKt.b. Index 0 also passes
 * ActivateFullPotentialOverviewComposables.overviewContent, and any other index passes null.
 */
public final class SnackbarLambda implements Function2 {
    public final androidx.compose.material3.s snackbarState;
    public final int index;

    public SnackbarLambda(androidx.compose.material3.s snackbarState, int index) {
        this.index = index;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (index) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int i = ((Integer) changedArg).intValue();
                // The second argument to n is false only when the low two bits equal 2. When n
                // returns false, B is called instead.
                if (composer.n(i & 1, (i & 3) != 2)) {
                    SnackbarHostKt.b(this.snackbarState, null, ActivateFullPotentialOverviewComposables.overviewContent, composer, 390, 2);
                } else {
                    composer.B();
                }
                return Unit.a;
            }
            default: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int i = ((Integer) changedArg).intValue();
                if (composer.n(i & 1, (i & 3) != 2)) {
                    SnackbarHostKt.b(this.snackbarState, null, null, composer, 6, 6);
                } else {
                    composer.B();
                }
                return Unit.a;
            }
        }
    }
}
