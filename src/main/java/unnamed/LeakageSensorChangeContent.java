/*
 * Compose body that lays out a scaffold: its top bar is a ChangeNameTopBarContent built from the
 * navigator, actions and view state, its content a ChangeNameFieldContent built from the view
 * state and actions, and its colors come from the color scheme composition local. The three
 * captured objects are only passed on, never read here.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.ChangeNameFieldContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.ChangeNameTopBarContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeName;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LeakageSensorChangeContent implements Function2 {
    public final LeakageSensorChangeName.ChangeNameActions $actions;
    public final ViewCallbacks $navigator;
    public final LeakageSensorChangeName.ViewState $viewState;

    /**
     * The navigator comes first here, unlike the field order.
     */
    public LeakageSensorChangeContent(ViewCallbacks viewCallbacks, LeakageSensorChangeName.ChangeNameActions changeNameActions, LeakageSensorChangeName.ViewState viewState) {
        this.$actions = changeNameActions;
        this.$viewState = viewState;
        this.$navigator = viewCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = ((Integer) changed).intValue();
        // When shouldExecute returns false, skipToGroupEnd keeps the previous output instead of
        // rebuilding the scaffold.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ChangeNameTopBarContent changeNameTopBarContent = new ChangeNameTopBarContent(this.$navigator, this.$actions, this.$viewState);
            LeakageSensorChangeName.ChangeNameActions changeNameActions = this.$actions;
            // Both lambdas go through rememberComposableLambda with this composer, so they are
            // kept across recompositions instead of recreated.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1617030425, true, changeNameTopBarContent, composer, 54), null, null, null, 0, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).colorScheme(), 0L, null, ComposableLambdaKt.rememberComposableLambda(-1096093188, true, new ChangeNameFieldContent(this.$viewState, changeNameActions), composer, 54), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
