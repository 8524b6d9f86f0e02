/*
 * A Compose content lambda that draws a SnackbarHost for one SnackbarHostState. The kind chosen at
 * construction only decides which shared composable lambda renders each snackbar.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotRenderer implements Function2 {
    public final int kind;
    public final SnackbarHostState content;

    public ContentSlotRenderer(SnackbarHostState state, int i) {
        this.kind = i;
        this.content = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 uses the air conditioning composable lambda. Every other kind, including negative
        // values, uses the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the changed flags equal 2, the first argument is false
                // and the composer may skip the body. In that case skipToGroupEnd runs instead, so
                // the previous output is reused.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SnackbarHostKt.SnackbarHost(this.content, null, AirConditioningComposables.composableLambda1, composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SnackbarHostKt.SnackbarHost(this.content, null, ComposableLambdaHolder5.firstLambda, composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
