/*
 * A composable lambda that receives a Composer and change flags and renders one of three contents
 * chosen by kind: the instruction step list, the fuel level content, or the users scaffold. The
 * three generic fields take a different meaning for each kind. Each branch casts them back to the
 * types its renderer expects, so the constructor used must match the kind.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersTopBarContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda28 implements Function2 {
    public final int kind;
    public final Object function;
    public final Object items;
    public final Object modifier;

    /**
     * The first int is dropped. kind 0 or 1 selects the first two branches; any other value falls
     * to the default branch, which casts the fields as users types.
     */
    public ScreenContentLambda28(final int ignored, final int kind, final androidx.compose.ui.Modifier d, final Object function, final Object items) {
        this.kind = kind;
        this.function = function;
        this.items = items;
        this.modifier = d;
    }

    /**
     * Fixes kind 2. The fields named function, items and modifier hold the callbacks, the snackbar
     * host state and the view state.
     */
    public ScreenContentLambda28(final Users.UsersCallbacks callbacks, final androidx.compose.material3.SnackbarHostState s, final Users.ViewState viewState) {
        this.kind = 2;
        this.function = callbacks;
        this.items = s;
        this.modifier = viewState;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        switch (this.kind) {
            case 0: {
                final androidx.compose.runtime.Composer a = (androidx.compose.runtime.Composer)composerObject;
                ((Integer)changedObject).getClass();
                // The incoming flags are checked only for type. The renderer receives
                // AppUtils2.interleaveBits(1) as its flags argument instead.
                DeviceInstructionComposables.InstructionStepList((Function0)this.function, (List)this.items, (androidx.compose.ui.Modifier)this.modifier, a, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer a2 = (androidx.compose.runtime.Composer)composerObject;
                ((Integer)changedObject).getClass();
                // The arguments go to FuelLevelContent as flags, composer, modifier, listener
                // (read from items) and view state (read from function).
                FuelLevelScreenKt.FuelLevelContent(AppUtils2.interleaveBits(1), a2, (androidx.compose.ui.Modifier)this.modifier, (FuelLevel.Listener)this.items, (FuelLevel.ViewState)this.function);
                return Unit.INSTANCE;
            }
            default: {
                final Users.UsersCallbacks callbacks = (Users.UsersCallbacks)this.function;
                final androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState)this.items;
                final Users.ViewState viewState = (Users.ViewState)this.modifier;
                final androidx.compose.runtime.Composer a3 = (androidx.compose.runtime.Composer)composerObject;
                final int intValue = (Integer)changedObject;
                // When the low two bits equal 2, the inputs are reported unchanged and the body
                // may be skipped. Bit 0 is passed as the force flag, so a forced recomposition
                // still runs.
                if (a3.shouldExecute((intValue & 0x3) != 0x2, 0x1 & intValue)) {
                    // The fixed integer keys give each remembered lambda a stable identity across
                    // recompositions. The top bar uses the callbacks, the second lambda gets the
                    // host state and callbacks, and the body gets the view state and callbacks.
                    // The background color is read from the theme's color scheme local. Null and
                    // zero fill the unused slots.
                    ComposeJavaInterop.scaffold(null,
                            ComposableLambdaKt.rememberComposableLambda(510579765, true, new UsersTopBarContent(callbacks), a3, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(863236279, true, new ScreenLambda2(3, hostState, callbacks), a3, 54), null, 0,
                            ((ThemeColors3)a3.consume(AppThemeKt.colorSchemeLocal)).background(), 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1595529792, true, new ComposeContentLambda6(viewState, callbacks, 3), a3, 54),
                            a3, 805309488, 437);
                }
                else {
                    // When nothing has changed, the group's previous output is kept.
                    a3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
