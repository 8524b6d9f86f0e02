/*
 * Adapts one of two composable screens to a Function2 that takes a Composer and change flags. When
 * kind is 0 it draws ScheduleHourComposables.renderSpacer, and for any other value it draws
 * FirmwareUpdateProgressScreen, both with the stored modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda5 implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public ComposableContentLambda5(androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    private final Object invoke(androidx.compose.runtime.Composer composer, int changed) {
        int kind2 = this.kind;
        // The flags are derived from the constant 1, so neither the constructor's changed argument
        // nor the one passed to invoke reaches the child composable.
        int value = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        // Dispatch on kind

        switch (kind2) {
            case 0:
                ScheduleHourComposables.renderSpacer(modifier2, composer, value);
                break;
            default:
                FirmwareUpdateProgressKt.FirmwareUpdateProgressScreen(modifier2, composer, value);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
    }
}
