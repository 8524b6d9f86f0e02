/*
 * Renders the extended instruction screen as a composable lambda. On each run it records a screen
 * view under analyticsName. It then builds a scaffold from two remembered lambdas, one using the
 * view state and onBack and one using the view state and onContinue, over the theme's screen
 * background colour.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ExtendedInstructionContent implements Function2 {

    public final String analyticsName;

    public final ExtendedInstruction.ViewState state;

    public final Function0 onBack;

    public final Function0 onContinue;

    public ExtendedInstructionContent(String analyticsName, ExtendedInstruction.ViewState state, Function0 onBack, Function0 onContinue) {
        this.analyticsName = analyticsName;
        this.state = state;
        this.onBack = onBack;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body is skipped when the changed flags and the composer report that nothing needs
        // recomposing; skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeAnalyticsKt.trackScreen(this.analyticsName, "ExtendedInstructionScreen", composer, 48);
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1904505748, true, new ScreenContentFunction(0, this.state, this.onBack), composer, 54), null, null, null, 0, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getScreenBackground(), 0L, null, ComposableLambdaKt.rememberComposableLambda(1242961641, true, new InstructionContent(this.state, this.onContinue), composer, 54), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
