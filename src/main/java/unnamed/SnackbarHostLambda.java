/*
 * Places a Material 3 SnackbarHost for the captured SnackbarHostState, and lets the Composer skip
 * it when nothing changed.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostLambda implements Function2 {
    public final int variant;
    public final androidx.compose.material3.SnackbarHostState hostState;

    public SnackbarHostLambda(androidx.compose.material3.SnackbarHostState hostState, int variant) {
        this.variant = variant;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        int variant = this.variant;
        boolean changed = false;
        // Both branches run the same code, so variant does not change the result.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int intValue = (Integer) flagsValue;
                    // When the low two flag bits equal 2, false is passed and the Composer may
                    // skip. For example, flags 2 give 2 and may skip, while flags 3 give 3 and run
                    // the host.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : changed, intValue & 1)) {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    } else {
                        // When skipped, the group is closed without recomposing the host.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int intValue = (Integer) flagsValue;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : changed, intValue & 1)) {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
